/*
 * A right-edge side panel dialog. onCreate sizes its window to full height and two-thirds of the
 * shorter screen side, with no dimming. show() brings it up in immersive mode, then slides the
 * content view in from the right while fading it in. dismiss() closes the window and starts an
 * exit animation whose end posts one more base-class dismiss. Both animations use the view stored
 * by setContentView(View), so that overload must be called before show().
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

import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;

public class ChatDialog extends Dialog {

    private static final int ANIMATION_DURATION = 200;
    private View mContentView;
    /**
     * True only between the start and the end of the exit animation.
     */
    private boolean mIsAnimating = false;

    public ChatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {

            // Clearing the decor view's default padding lets the content fill exactly the width
            // and height set in setLayout.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            setLayout();
            // A dim amount of zero leaves whatever is behind the panel undarkened.
            getWindow().setDimAmount(0.0f);
        }


    }

    private void setLayout(){
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.RIGHT;
            // This is integer math on the shorter side, with the multiply done first, so the width
            // is the same in portrait and landscape. For example, on a 1920x1080 screen: min is
            // 1080, 1080*2 = 2160, and 2160/3 = 720 px.
            params.width = Math.min(ScreenUtils.getWidth(getContext()), ScreenUtils.getHeight(getContext()))*2/3;
            getWindow().setAttributes(params);
            setCanceledOnTouchOutside(false);
        }
    }

    //全屏沉浸，隐藏虚拟按键
    private void fullScreenImmersive(View view) {
        // The LAYOUT_ flags let content lay out behind the system bars, HIDE_NAVIGATION and
        // FULLSCREEN hide those bars, and IMMERSIVE_STICKY shows them only briefly after an edge
        // swipe.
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
            // The window is shown non-focusable so it does not take focus before the immersive
            // flags reach its decor view. Clearing the flag afterwards lets it receive input
            // again.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            super.show();

            fullScreenImmersive(getWindow().getDecorView());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            animateUp();
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mContentView = view;
    }

    private void animateUp() {
        // The view starts one of its own widths to the right (x goes from 1 to 0, y stays at 0),
        // so the panel slides in from the screen edge.
        Animation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);

        // Passing true makes both children share the set's DecelerateInterpolator, so the slide
        // and the fade slow down together over 200 ms. setFillAfter keeps the final frame once the
        // animation ends.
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
        // The base dismiss runs before animateDown starts. animateDown then queues a second
        // base-class dismiss for when its animation ends.
        super.dismiss();
        animateDown();
    }

    private void animateDown() {
        // There is nothing to animate if setContentView(View) was never called.
        if (mContentView == null) {
            return;
        }

        // Both x values are 0 and both y values are 1. For the whole run the view sits one of its
        // own heights below its place while alpha falls from 1 to 0.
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
                // The final dismiss is posted to the content view's queue rather than run inside
                // the animation callback. Calling ChatDialog.super skips the override, so
                // animateDown is not entered again. Any exception is only logged as a warning.
                mContentView.post(() -> {
                    try {
                        ChatDialog.super.dismiss();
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
