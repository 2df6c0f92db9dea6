/*
 * Clips itself to a rectangle with 6 dp rounded corners through its outline.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenroza.commoncore.utils.ScreenUtils;

/**
 * An ImageView clipped to rounded corners, for covers and circle thumbnails.
 */
public class CornerImageView extends AppCompatImageView {

    /**
     * Converted to pixels once, in the constructor, using the context the view was built with.
     */
    private static final float RADIUS_DP = 6;

    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int radius = ScreenUtils.dip2px(context, RADIUS_DP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Computed from the current size each time the outline is requested, so it follows
                // any resizing.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // The clip is what hides the corners; the outline on its own does not.
        setClipToOutline(true);
    }
}
