/*
 * Draws one horizontal dashed line across the full width of the view at its vertical centre, using
 * a grey dashed paint built in the constructor and a path rebuilt on every draw.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.utils.ScreenUtils;

public class DashLineView extends View {
    private Paint mPaint;
    private Path mPath;

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_BFBFBF));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        // Dash and gap lengths are both ScreenUtils.dip2px(context, 12) with phase 0, so the
        // pattern starts with a dash at the left edge.
        mPaint.setPathEffect(new DashPathEffect(new float[]{ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 12)}, 0));
        mPath = new Path();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int currentY = getHeight() / 2; // 垂直居中的Y坐标
        // Reset before rebuilding so segments from earlier draws do not accumulate and the line
        // follows the current size.
        mPath.reset();
        mPath.moveTo(0, currentY);
        mPath.lineTo(getWidth(), currentY);
        canvas.drawPath(mPath, mPaint);
    }
}
