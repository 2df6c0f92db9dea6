/*
 * Reads the url list and start index from its Intent and shows the urls in a horizontal
 * RecyclerView, which PagerSnapHelper makes page one image at a time. Each page is loaded with
 * GlideUtils, and any tap ends the screen through the shared-element exit.
 */
package com.zenroza.biosphere.common;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a list of images one page at a time, starting at the tapped one: the "IMG_KEY" extra holds
 * the image urls and "IMG_POSITION" the index to open at. Each image carries the transition name
 * "share" that its caller animates from; a tap on an image closes the screen.
 */
public class ImageZoomActivity extends BasicsActivity {
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_zoom;
    }

    @Override
    public void initView() {
        List<String> images = getIntent().getStringArrayListExtra("IMG_KEY");
        // A missing extra becomes an empty list, so the adapter and the bounds check below never
        // see null.
        if (images == null) {
            images = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("IMG_POSITION", 0);
        rvPreview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper settles each fling on a single whole image, which a plain horizontal
        // list would not do.
        new PagerSnapHelper().attachToRecyclerView(rvPreview);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_zoom, images) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, String url) {
                ImageView image = holder.getView(R.id.iv_zoom);
                GlideUtils.loadImage(getContext(), url, image);
            }
        };
        // supportFinishAfterTransition plays the reverse shared-element animation before
        // finishing, rather than the plain exit of finish.
        adapter.setOnItemClickListener((a, view, index) -> supportFinishAfterTransition());
        rvPreview.setAdapter(adapter);
        // An index outside the list, such as 5 with three urls or -1, is ignored, and the list
        // stays at the first image.
        if (position >= 0 && position < images.size()) {
            rvPreview.scrollToPosition(position);
        }
    }
}
