/*
 * A section-picker dialog whose placement depends on the AliyunScreenMode given at construction.
 * Small docks it bottom-centre with wrap-content height. Any other mode, including the Full_LAND
 * default of the one-argument constructor, makes it a full-height panel on the right. The window
 * uses the chooseSectionDialog style, no dimming and no decor padding. show() enters immersive
 * mode and slides the content in from the right; dismiss() closes the window, then runs a fade-out
 * whose end posts a second base-class dismiss.
 */
package com.dorderix.libvideo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.zenroza.libvideo.R;

import java.lang.ref.WeakReference;

public class ChooseSectionDialog extends Dialog {

    private static final int ANIMATION_DURATION = 200;
    private View mContentView;
    private boolean mIsAnimating = false;
    /**
     * Read only in onCreate to choose the window layout, so it fixes placement for the life of the
     * dialog.
     */
    private AliyunScreenMode screenMode;
    private WeakReference<Context> activityWeakReference;

    public ChooseSectionDialog(@NonNull Context context, AliyunScreenMode mode) {
        super(context,R.style.chooseSectionDialog);
        this.screenMode = mode;
        activityWeakReference = new WeakReference<Context>(context);
    }


    public ChooseSectionDialog(Context context) {
        this(context, AliyunScreenMode.Full_LAND);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero decor padding makes the width and gravity set below apply edge to edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setLayoutByScreenMode(screenMode);
        getWindow().setDimAmount(0.0f);
    }

    @Override
    public void setContentView(View view) {
        // The view is kept for both animations. Only this overload records it, so setting a layout
        // by resource id leaves mContentView null and show() then fails in animateUp.
        mContentView = view;
        super.setContentView(view);
    }

    private void setLayoutByScreenMode(AliyunScreenMode mode){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // In Small mode on a 1080x1920 portrait screen, the width is min(1080, 1920)*2/3 = 720 px,
        // centred at the bottom and only as tall as its content.
        if (mode == AliyunScreenMode.Small) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            params.width = Math.min(ScreenUtils.getWidth(getContext()), ScreenUtils.getHeight(getContext()))*2/3;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.RIGHT;
            params.width = Math.min(ScreenUtils.getWidth(getContext()), ScreenUtils.getHeight(getContext()))*2/3;
        }

        getWindow().setAttributes(params);
        // A touch outside cancels the dialog. Cancel goes through dismiss(), so it also plays the
        // exit animation.
        setCanceledOnTouchOutside(true);
    }

    //全屏沉浸，隐藏虚拟按键
    private void fullScreenImmersive(View view) {
        // These flags hide the status and navigation bars and let the layout extend under them.
        // IMMERSIVE_STICKY keeps the bars hidden after a swipe briefly reveals them.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }


    @Override
    public void show() {
        if (getWindow() != null) {
            // The window is kept unfocusable while it is shown and the immersive flags are
            // applied, then made focusable again so the list can take input.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            super.show();

            fullScreenImmersive(getWindow().getDecorView());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            animateUp();
        }
    }

    private void animateUp() {
        // The view starts offset by its own width. A 720 px panel begins 720 px to the right and
        // glides to 0 while fading in.
        Animation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);

        // With a shared interpolator the slide and the fade both decelerate over the same 200 ms.
        // Fill-after holds the end state.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(200);
        animationSet.setFillAfter(true);

        mContentView.startAnimation(animationSet);
    }

    @Override
    public void dismiss() {
        // The window is dismissed first; animateDown then schedules the second, base-only dismiss.
        super.dismiss();
        animateDown();
    }

    private void animateDown() {
        // If no view was passed through setContentView(View), there is no exit animation.
        if (mContentView == null) {
            return;
        }

        // Start and end y are both 1. The view is shifted down by its full height for the whole
        // 200 ms while it fades out.
        Animation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 1f
        );
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);


        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                // Posting moves the base dismiss out of the animation callback onto the view's
                // queue. ChooseSectionDialog.super bypasses the override, so the exit animation
                // does not start again. Failures are logged, not thrown.
                mContentView.post(() -> {
                    try {
                        ChooseSectionDialog.super.dismiss();
                    } catch (Exception e) {
                        Log.w("Test", "dismiss error\n" + Log.getStackTraceString(e));
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mContentView.startAnimation(animationSet);
    }
}
