/*
 * StandardVideoController subclass whose three constructors only pass their arguments to the
 * parent and whose one override ignores orientation changes.
 */
package com.dorderix.libvideo.controller;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videocontroller.StandardVideoController;

public class MyStandardVideoController extends StandardVideoController {
    public MyStandardVideoController(Context context) {
        super(context);
    }

    public MyStandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyStandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The empty body discards the orientation value, so nothing in the parent's version of this
     * method runs.
     */
    @Override
    public void onOrientationChanged(int orientation) {

    }

}
