/*
 * Clips an image view's drawing to a circle: the circle path is rebuilt whenever the size changes
 * and set as a clip around the normal image drawing in onDraw.
 */
package com.zenroza.commoncore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image inside the largest circle that fits its bounds (avatars).
 * Everything an ImageView does (scale type, resources, Glide loads) works as usual; only the
 * corners are cut away.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Kept and rebuilt in onSizeChanged rather than created on every draw.
     */
    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clears the old circle; without it each resize would add another circle to the same path.
        circle.reset();
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Centred in the padded area; for content 200 wide and 120 high the radius is 60, so the
        // left and right parts of the image are cut away.
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        circle.addCircle(getPaddingLeft() + contentWidth / 2f, getPaddingTop() + contentHeight / 2f,
                radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring the canvas keeps the clip from reaching anything drawn on it
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
