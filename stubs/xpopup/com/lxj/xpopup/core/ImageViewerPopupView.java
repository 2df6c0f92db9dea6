// Small working replacement for library XPopup (not served): full-screen image viewer that pages
// through the given images (loaded by the caller's XPopupImageLoader), shows "n/total", tells the
// caller when the page changes and closes on a tap. It has no save button.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls = new ArrayList<>();
    private XPopupImageLoader imageLoader;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    /**
     * The thumbnail is only stored and never drawn from. XPopup's viewer opens out of this
     * thumbnail and shrinks back into it on close, while this one just fades in and out over the
     * whole screen.
     */
    private ImageView srcView;
    private int position;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    /** The thumbnail that stands for the current page. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    /** This viewer has no save button, whatever is asked. */
    public ImageViewerPopupView isShowSaveButton(boolean show) {
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void init() {
        super.init();
        popupContentView.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(getContext());
        TextView indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                // Each page is a plain ImageView fitted to the screen, so the images cannot be
                // pinch-zoomed as they can in XPopup's viewer.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (imageLoader != null) imageLoader.loadImage(pos, urls.get(pos), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                position = pos;
                indicator.setText((pos + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, pos);
            }
        });
        popupContentView.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = XPopupUtils.dp2px(getContext(), 24);
        popupContentView.addView(indicator, lp);
        int start = Math.max(0, Math.min(position, urls.size() - 1));
        indicator.setText((start + 1) + "/" + urls.size());
        indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        pager.setCurrentItem(start, false);
    }
}
