/*
 * Draws a circular progress indicator made of three concentric stroked rings, a white filled disc
 * and a round-capped arc whose sweep is mProgress out of 100. init reads styled attributes and
 * builds the paints once. onSizeChanged derives the outer radius and the arc's bounding box from
 * the view size and stroke widths. onDraw then picks the success or fail colour set by comparing
 * progress with successThreshold and paints from the outside in. The setters only store a value
 * and invalidate, so colours and sweep are recomputed on the next draw.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenroza.biosphere.R;

public class CustomProgressBar extends View {
    private Paint mPaint1;
    private Paint mPaint2;
    private Paint mPaint3;
    private Paint mPaint4;
    private Paint mPaintFull;
    private RectF mRectF;

    // view宽高
    private int mWidth;
    private int mHeight;

    // 大圆半径
    private int mRadius;
    // 当前进度
    private int mProgress;

    // 各圈笔触尺寸
    private float mStrokeWidth1;
    private float mStrokeWidth2;
    private float mStrokeWidth3;
    private float mStrokeWidth4;
    //进度条阈值
    private int successThreshold;

    private int successPrimaryColor;
    private int successSecondColor;
    private int successThirdColor;
    private int failPrimaryColor;
    private int failSecondColor;
    private int failThirdColor;
    private int progressBackgroundColor;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by numeric index into R.styleable.CustomProgressBar, so each index
        // must match the attribute order of that styleable; each call returns the given default
        // when the attribute is absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomProgressBar, defStyleAttr, 0);
        mProgress = a.getInt(4, 0);
        successPrimaryColor = a.getColor(8, 0xFF3EC75A);
        successSecondColor = a.getColor(9, 0x293EC75A);
        successThirdColor = a.getColor(10, 0x143EC75A);
        failPrimaryColor = a.getColor(0, 0xFFEF3D3D);
        failSecondColor = a.getColor(1, 0x29EF3D3D);
        failThirdColor = a.getColor(2, 0x14EF3D3D);
        progressBackgroundColor = a.getColor(5, 0xFFBFBFBF);


        // Stroke widths are whole-pixel offsets with dimension resources as fallbacks; they feed
        // both the paints below and the ring geometry in onSizeChanged and onDraw.
        mStrokeWidth1 = a.getDimensionPixelOffset(12, context.getResources().getDimensionPixelOffset(R.dimen.dimen_10dp));
        mStrokeWidth2 = a.getDimensionPixelOffset(7, context.getResources().getDimensionPixelOffset(R.dimen.dimen_14dp));
        mStrokeWidth3 = a.getDimensionPixelOffset(6, context.getResources().getDimensionPixelOffset(R.dimen.dimen_6dp));
        mStrokeWidth4 = a.getDimensionPixelOffset(3, context.getResources().getDimensionPixelOffset(R.dimen.dimen_10dp));
        // Progress at or above this value selects the success colours; the default is 60.
        successThreshold = a.getInt(11, 60);
        // Recycle only after every value above has been read from the TypedArray.
        a.recycle();

        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1.setStyle(Paint.Style.STROKE);
        mPaint1.setStrokeWidth(mStrokeWidth1);

        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setStrokeWidth(mStrokeWidth2);

        mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setStrokeWidth(mStrokeWidth3);

        // White disc drawn under the inner ring so the centre of the indicator is filled.
        mPaintFull = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintFull.setStyle(Paint.Style.FILL);
        mPaintFull.setStrokeWidth(mStrokeWidth3);
        mPaintFull.setColor(Color.WHITE);

        // Progress arc paint; the round cap rounds both ends of the arc.
        mPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint4.setStyle(Paint.Style.STROKE);
        mPaint4.setStrokeCap(Paint.Cap.ROUND);
        mPaint4.setStrokeWidth(mStrokeWidth4);

        // The inner track colour does not depend on success or fail, so it is set once here, while
        // the other ring colours are set in every onDraw.
        mPaint3.setColor(progressBackgroundColor);

        mRectF = new RectF();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        // Centre radius of the outermost ring, chosen so its stroke stays inside the view: for
        // w=200, h=300 and stroke1=10, min/2 is 100 and mRadius is 95. The integer division
        // truncates odd sizes.
        mRadius = (int) (Math.min(w, h) / 2 - mStrokeWidth1 / 2);
        // The arc's box is inset to the inner ring's centre radius, mRadius - s1/2 - s2 - s3/2;
        // with s1=10, s2=14, s3=6 that is 95-5-14-3 = 73, so the arc lies exactly on the inner
        // track drawn in onDraw.
        mRectF.set(w / 2f - mRadius + mStrokeWidth1 / 2 + mStrokeWidth2 + mStrokeWidth3 / 2,
                h / 2f - mRadius + mStrokeWidth1 / 2 + mStrokeWidth2 + mStrokeWidth3 / 2,
                w / 2f + mRadius - mStrokeWidth1 / 2 - mStrokeWidth2 - mStrokeWidth3 / 2,
                h / 2f + mRadius - mStrokeWidth1 / 2 - mStrokeWidth2 - mStrokeWidth3 / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colours are reassigned on every draw so a changed progress or threshold switches the
        // colour set with no other bookkeeping.
        if (mProgress >= successThreshold) {
            mPaint1.setColor(successThirdColor);
            mPaint2.setColor(successSecondColor);
            mPaint4.setColor(successPrimaryColor);
        } else {
            mPaint1.setColor(failThirdColor);
            mPaint2.setColor(failSecondColor);
            mPaint4.setColor(failPrimaryColor);
        }
        // 最外层圈
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius, mPaint1);
        // 外层圈
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - (mStrokeWidth1 + mStrokeWidth2) / 2, mPaint2);
        // 填满内圈
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - mStrokeWidth1 / 2 - mStrokeWidth2 - mStrokeWidth3 / 2, mPaintFull);
        // 内层圈
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius - mStrokeWidth1 / 2 - mStrokeWidth2 - mStrokeWidth3 / 2, mPaint3);
        // Progress maps to degrees out of 100 and is negated, so the arc sweeps counter-clockwise:
        // progress 25 gives -90. Values outside 0 to 100 are not clamped.
        float angle = -360 * mProgress / 100.F;
        // The start angle -75 is measured clockwise from the 3 o'clock direction, so the arc
        // begins 75 degrees above it.
        canvas.drawArc(mRectF, -75, angle, false, mPaint4);
    }


    /**
     * Takes effect on the next draw; a threshold of 0 makes every non-negative progress show the
     * success colours.
     */
    public void setSuccessThreshold(int successThreshold) {
        this.successThreshold = successThreshold;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }
}
