/*
 * Keeps one piece of state, frameLeft, and derives the rest from it and the view's size: a square
 * frame of side min(height, width) drawn at frameLeft, with the strip dimmed on either side.
 * Touches move frameLeft through moveTo, which clamps it, redraws and reports the new edges while
 * the finger moves. Lifting the finger reports once more through onScrollStateChange, after which
 * the caller reads getRectLeft. A resize clamps frameLeft again so the frame stays inside the
 * view.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Selection frame laid over the strip of video thumbnails when a cover is cut from a video. The
 * frame is as wide as it is tall and is dragged sideways; the part of the strip outside it is
 * dimmed. Positions are reported as fractions of the view's width (0 at the left edge, 1 at the
 * right), so a caller turns them into times by multiplying with the video's duration.
 */
public class ThumbnailSelectTimeView extends View {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final RectF frame = new RectF();
    /**
     * Stroke width of the green border: 2 dp, turned into pixels once at construction.
     */
    private final float borderWidth;
    private final int defaultHeight;

    /** Left edge of the frame in pixels. */
    private float frameLeft;
    /**
     * X of the previous touch event; each move shifts the frame by the difference from it.
     */
    private float lastX;
    /**
     * Set by down and cleared by up or cancel, so the end of a drag is reported only once even if
     * both arrive.
     */
    private boolean dragging;
    private OnScrollBorderListener onScrollBorderListener;

    public ThumbnailSelectTimeView(Context context) {
        this(context, null);
    }

    public ThumbnailSelectTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbnailSelectTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(Color.parseColor("#3ec75a"));
        shadePaint.setColor(Color.parseColor("#99000000"));
    }

    public void setOnScrollBorderListener(OnScrollBorderListener listener) {
        this.onScrollBorderListener = listener;
    }

    /**
     * Left edge of the frame as a fraction of the view's width; 0 before the view is laid out.
     */
    public float getRectLeft() {
        return getWidth() == 0 ? 0 : frameLeft / getWidth();
    }

    /**
     * The frame is square as long as the view is wider than it is tall, and it is never wider than
     * the view, so the clamp range below never goes negative.
     */
    private float frameWidth() {
        return Math.min(getHeight(), getWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under AT_MOST or UNSPECIFIED the height is the 60 dp default, not limited by the size in
        // the spec.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultHeight;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frameLeft = clamp(frameLeft);
    }

    private float clamp(float left) {
        // The left edge is kept between 0 and the width minus the frame's side. Example: width 600
        // and height 60 allow 0 to 540, so a request for 580 becomes 540 and one for -20 becomes
        // 0.
        return Math.max(0, Math.min(left, getWidth() - frameWidth()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float right = frameLeft + frameWidth();
        canvas.drawRect(0, 0, frameLeft, getHeight(), shadePaint);
        canvas.drawRect(right, 0, getWidth(), getHeight(), shadePaint);
        // The stroke is centred on the rectangle's outline, so insetting by half its width keeps
        // the whole border inside the frame and the view.
        float half = borderWidth / 2;
        frame.set(frameLeft + half, half, right - half, getHeight() - half);
        canvas.drawRect(frame, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = event.getX();
                // A touch outside the frame moves the frame's centre there first.
                if (lastX < frameLeft || lastX > frameLeft + frameWidth()) {
                    // Example: with a frame side of 60, a touch at x 300 asks for left 270, which
                    // the clamp may still shift near an edge.
                    moveTo(lastX - frameWidth() / 2);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float x = event.getX();
                    // The frame moves by the finger's travel since the last event. lastX follows
                    // the finger even while the clamp holds the frame at an edge, so turning back
                    // moves the frame at once.
                    moveTo(frameLeft + x - lastX);
                    lastX = x;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (onScrollBorderListener != null) {
                        onScrollBorderListener.onScrollStateChange();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float left) {
        float clamped = clamp(left);
        // Nothing changed, as when a drag pushes against an edge, so there is no redraw and no
        // callback.
        if (clamped == frameLeft) return;
        frameLeft = clamped;
        invalidate();
        // Before layout the width is 0, and dividing by it would give no usable fraction.
        if (onScrollBorderListener != null && getWidth() > 0) {
            // Example: width 600, frameLeft 270 and side 60 report 0.45 and 0.55.
            onScrollBorderListener.onScrollBorder(frameLeft / getWidth(), (frameLeft + frameWidth()) / getWidth());
        }
    }

    public interface OnScrollBorderListener {
        /** While the frame moves: its left and right edges as fractions of the width. */
        void onScrollBorder(float start, float end);

        /** When a drag ends; {@link #getRectLeft()} then gives the chosen position. */
        void onScrollStateChange();
    }
}
