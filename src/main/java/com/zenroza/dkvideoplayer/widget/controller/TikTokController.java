/*
 * Feed video controller that supplies no layout resource and turns off the mobile network warning,
 * leaving everything else to the base controller and the components added to it.
 */
package com.zenroza.dkvideoplayer.widget.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the vertical video feed. It has no views of its own: the feed page's play overlay
 * is added to it as a control component. Feed videos play on a mobile network without asking.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Zero means no layout resource of its own.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // Constant false; no user or network setting changes it.
        return false;
    }
}
