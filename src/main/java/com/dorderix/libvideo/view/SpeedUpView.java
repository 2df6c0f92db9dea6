/*
 * A small animated fast-forward icon: two white, right-pointing triangles with rounded corners,
 * drawn side by side. Their opacities swap between 153 and 255 every 16 draws. onDraw ends by
 * posting invalidate, so while attached the view redraws frame after frame, and the blink rate
 * follows the frame rate.
 */
package com.dorderix.libvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.aliyun.svideo.common.utils.DensityUtils;

public class SpeedUpView extends View {

    private Paint trianglePaint1;
    private Paint trianglePaint2;
    private Path mPath1, mPath2;
    private CornerPathEffect cornerPathEffect;

    private int alpha1 = 153;//0.6
    private int alpha2 = 255;//1
    /**
     * Counts the frames left before the next alpha swap. Starting at 0 makes the very first draw
     * swap at once.
     */
    private int time = 0;

    /**
     * Field initialisers run after the View super constructor, so getContext() is already set
     * here. The icon uses these fixed pixel sizes whatever size the view is given.
     */
    int padding = DensityUtils.dip2px(getContext(), 5);
    int width = DensityUtils.dip2px(getContext(), 8);
    int height = DensityUtils.dip2px(getContext(), 12);

    public SpeedUpView(Context context) {
        super(context);
        init();
    }

    public SpeedUpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpeedUpView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trianglePaint1 = new Paint();
        trianglePaint2 = new Paint();
        mPath1 = new Path();
        mPath2 = new Path();
        // The corner radius used to round the triangle tips.
        cornerPathEffect = new CornerPathEffect(DensityUtils.dip2px(getContext(), 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trianglePaint1.reset();
        trianglePaint1.setColor(Color.WHITE);

        trianglePaint2.reset();
        trianglePaint2.setColor(Color.WHITE);

        // Trace: draw 1 sees 0, swaps to alpha1 = 255 and alpha2 = 153, and sets time to 15. Draws
        // 2 to 16 count down to 0, and draw 17 swaps back, so each state lasts 16 draws.
        if (time > 0) {
            time -= 1;
        } else {
            time = 15;
            if (alpha1 == 153) {
                alpha1 = 255;
            } else {
                alpha1 = 153;
            }
            if (alpha2 == 255) {
                alpha2 = 153;
            } else {
                alpha2 = 255;
            }
        }
        trianglePaint1.setAlpha(alpha1);
        trianglePaint1.setStyle(Paint.Style.FILL_AND_STROKE);
        //设置圆角效果
        trianglePaint1.setPathEffect(cornerPathEffect);
        trianglePaint1.setAntiAlias(true);

        trianglePaint2.setAlpha(alpha2);
        trianglePaint2.setStyle(Paint.Style.FILL_AND_STROKE);
        //设置圆角效果
        trianglePaint2.setPathEffect(cornerPathEffect);
        trianglePaint2.setAntiAlias(true);

        // The left triangle is (0,0), (0,h), (w,h/2). The right one is shifted by w+padding; with
        // w=16, h=24 and padding=10 it spans x 26 to 42.
        mPath1.moveTo(0, 0);
        mPath1.lineTo(0, height);
        mPath1.lineTo(width, height / 2.0f);
        mPath1.close();

        mPath2.moveTo(width + padding, height);
        mPath2.lineTo(width + padding, 0);
        mPath2.lineTo(width * 2 + padding, height / 2.0f);
        mPath2.close();

        canvas.drawPath(mPath1, trianglePaint1);
        canvas.drawPath(mPath2, trianglePaint2);

        // Posting schedules the next redraw after this draw finishes, which keeps the blinking
        // going.
        post(this::invalidate);

    }
}
