/*
 * Builds a right-side panel dialog around caller-supplied content. onCreate sizes and anchors the
 * window once. show() wraps the platform show so the immersive system-UI flags are set before the
 * window can take focus.
 */
package com.dorderix.libvideo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.zenroza.libvideo.R;

/**
 * Right-hand panel of the landscape short-video player that holds a speed list (the caller sets it
 * with setContentView). It is two thirds of the shorter screen side wide and the full height, does
 * not dim the video, keeps the system bars hidden, and closes on a touch outside it.
 */
public class ChooseSpeedDialog extends Dialog {

    public ChooseSpeedDialog(@NonNull Context context) {
        super(context, R.style.ChooseSpeedDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without a window there is nothing to size, so the theme's defaults stay.
        if (window == null) {
            return;
        }
        // Clearing the decor padding lets the panel reach the screen edge that the END gravity
        // below places it against.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // Using the shorter side keeps the width the same in either orientation: a 1080 by 2340
        // screen gives 1080 * 2 / 3 = 720 pixels, and integer division drops any fraction.
        params.width = Math.min(ScreenUtils.getWidth(getContext()), ScreenUtils.getHeight(getContext())) * 2 / 3;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.END;
        window.setAttributes(params);
        // Zero dim keeps the video behind the panel fully visible.
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        Window window = getWindow();
        // With no window the flags cannot be set, so the dialog just shows.
        if (window == null) {
            super.show();
            return;
        }
        // Shown unfocusable first, so taking focus does not bring the system bars back before the
        // immersive flags are set.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // Hides the status and navigation bars; sticky immersive lets a swipe reveal them briefly
        // before they hide again.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Focus is handed back only once the flags are in place, so the panel can take key input
        // again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
