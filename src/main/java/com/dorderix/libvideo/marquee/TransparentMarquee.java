/*
 * Briefly flashes faint text from a TransparentMarqueeAdapter in one corner of this layout as
 * playback time advances. setMarqueeAdapter must come first: it cancels pending work, sets the
 * text and color, and builds the fade animation. onTimeChange then posts each playback position to
 * the main thread, where calcPosition chooses a corner whenever a new multiple of ten seconds is
 * reached. The animation listener keeps the text visible only while the animation runs.
 */
package com.dorderix.libvideo.marquee;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TransparentMarquee extends RelativeLayout {

    public TextView textview;
    public TransparentMarqueeAdapter marqueeAdapter;
    public AnimationSet animationSet;
    /**
     * Holds the last whole second that triggered a flash, not a corner index; because it starts at
     * 0, time zero never flashes.
     */
    public int currentPosition = 0;
    /**
     * Bound to the main looper, so positions passed in from any thread are handled on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable runnable;

    public TransparentMarquee(Context context) {
        this(context, null);
    }

    public TransparentMarquee(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        textview = new TextView(context);
        textview.setVisibility(INVISIBLE);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, dip2px(getContext(), 18));
        this.addView(textview);
    }

    private void setPosition(int position) {
        textview.clearAnimation();
        // The text view was added to this layout, so its params are RelativeLayout params; new
        // wrap-content params are made only if none exist.
        LayoutParams layoutParams = (LayoutParams) textview.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Position 1 is top-right, 2 top-left, 3 bottom-left, and any other value, including 0,
        // bottom-right, each inset 15dp and using the current widths and heights of this layout
        // and the text.
        if (position == 1) {
            layoutParams.topMargin = dip2px(getContext(), 15);
            layoutParams.leftMargin = getWidth() - textview.getWidth() - dip2px(getContext(), 15);
        } else if (position == 2) {
            layoutParams.topMargin = dip2px(getContext(), 15);
            layoutParams.leftMargin = dip2px(getContext(), 15);
        } else if (position == 3) {
            layoutParams.topMargin = getHeight() - textview.getHeight() - dip2px(getContext(), 15);
            layoutParams.leftMargin = dip2px(getContext(), 15);
        } else {
            layoutParams.topMargin = getHeight() - textview.getHeight() - dip2px(getContext(), 15);
            layoutParams.leftMargin = getWidth() - textview.getWidth() - dip2px(getContext(), 15);
        }
        textview.setLayoutParams(layoutParams);
        textview.startAnimation(animationSet);
    }

    private int dip2px(Context context, float dpVale) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 15dp at density 2.75 gives 41.25 + 0.5 = 41.75,
        // truncated to 41.
        return (int) (dpVale * scale + 0.5f);
    }

    private void init(TransparentMarqueeAdapter marqueeAdapter) {
        // A running flash, a pending position update and the last-flash counter are all reset, so
        // a new adapter starts from a clean state.
        if (textview.getAnimation() != null) {
            textview.getAnimation().cancel();
            textview.clearAnimation();
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        currentPosition = 0;

        this.marqueeAdapter = marqueeAdapter;
        textview.setText(marqueeAdapter.onContent());
        String color = "#000000";
        if (marqueeAdapter.invisibleMarqueeLightMode()) {
            color = "#ff0000";
        }
        textview.setTextColor(Color.parseColor(color));
        // This view alpha applies in addition to the animated 0 to 0.25 alpha, keeping the text
        // very faint.
        textview.setAlpha(0.2f);

        animationSet = new AnimationSet(true);
        animationSet.setRepeatCount(1);
        animationSet.setFillAfter(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.f, 0.25f);
        alphaAnimation.setDuration(40);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(alphaAnimation);
        animationSet.setAnimationListener(animationListener);
    }


    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            textview.setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            textview.setVisibility(INVISIBLE);
        }
    };

    // Every 10 seconds of playback the text flashes in the next corner
    private void calcPosition(long pos) {
        int seconds = (int) (pos / 1000);
        // Example: 20,500 ms gives 20 s, a new multiple of ten, so corner (20 / 10) % 4 = 2,
        // top-left; a later 20,900 ms is still 20 s and is skipped; 40,000 ms gives corner 0,
        // bottom-right.
        if (seconds % 10 == 0) {
            if (seconds != currentPosition) {
                currentPosition = seconds;
                setPosition((seconds / 10) % 4);
            }
        }
    }


    public void setMarqueeAdapter(TransparentMarqueeAdapter marqueeAdapter) {
        // A null adapter or empty content leaves the previous state untouched, so onTimeChange
        // still throws if no adapter was ever accepted.
        if (marqueeAdapter != null && !TextUtils.isEmpty(marqueeAdapter.onContent())) {
            init(marqueeAdapter);
        }
    }

    public void onTimeChange(long pos) {
        if (marqueeAdapter == null) {
            throw new IllegalArgumentException("please setMarqueeAdapter at first");
        }
        // The lambda captures this call's position; only the latest runnable is kept in the field
        // for later removal.
        runnable = () -> calcPosition(pos);
        handler.post(runnable);
    }

    /**
     * Hides the whole layout but keeps the adapter, so isPrepared still returns true afterwards.
     */
    public void release() {
        setVisibility(GONE);
        textview.clearAnimation();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public boolean isPrepared() {
        return marqueeAdapter != null;
    }

}
