// Small working replacement for library Android-PickerView (not served): a vertical wheel that
// draws its adapter's items around a centre line, scrolls and flings by touch, snaps to an item
// and reports the item it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private static final int IDLE = 0, DRAG = 1, FLING = 2, SNAP = 3;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /** Scroll position in items: 2.0 means item 2 sits on the centre line. */
    private float position;
    private int state = IDLE;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lineSpacingMultiplier = 1.6f;
    private String label;
    private boolean centerLabel = true;
    private int textXOffset;
    private boolean isOptions;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        state = IDLE;
        position = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        state = IDLE;
        position = clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        return Math.round(clamp(position));
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    /** Unit shown after the items, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** True: the label is drawn once beside the centre item; false: after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    public void setTextXOffset(int offset) {
        this.textXOffset = offset;
        invalidate();
    }

    /** Marks the wheel as one column of an options picker (the items are not numbers). */
    public void setIsOptions(boolean options) {
        this.isOptions = options;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    private float clamp(float p) {
        int count = getItemsCount();
        if (count == 0) return 0;
        return Math.max(0, Math.min(count - 1, p));
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        // This stub shows every item through String.valueOf. The library's WheelView behaves
        // differently in two cases: for an IPickerViewData item it shows getPickerViewText(), and
        // it pads an Integer item from 0 to 9 with a leading zero. So such items read differently
        // here, for example 5 rather than 05, and they also measure narrower in onMeasure.
        String text = item == null ? "" : String.valueOf(item);
        if (!centerLabel && label != null) {
            text += label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxWidth = Math.max(maxWidth, paintCenter.measureText(textOf(i)));
        }
        if (centerLabel && label != null) {
            maxWidth += paintCenter.measureText(label) * 2;
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + (int) itemHeight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f + textXOffset;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        int count = getItemsCount();
        if (count == 0) return;
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int i = Math.max(0, first); i <= Math.min(count - 1, last); i++) {
            float y = centerY + (i - position) * h;
            boolean inCenter = Math.abs(y - centerY) < h / 2;
            Paint paint = inCenter ? paintCenter : paintOuter;
            // Items fade a little towards the edges.
            float distance = Math.min(1f, Math.abs(y - centerY) / (centerY == 0 ? 1 : centerY));
            paint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            canvas.drawText(textOf(i), cx, y + baselineShift, paint);
            paint.setAlpha(255);
        }
        if (centerLabel && label != null) {
            float textWidth = paintCenter.measureText(textOf(getCurrentItem()));
            paintCenter.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, cx + textWidth / 2 + paintCenter.getTextSize() / 4, centerY + baselineShift, paintCenter);
            paintCenter.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                state = DRAG;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                position = clamp(position - dy / h);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float vy = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    // A tap above or below the centre moves that item to the centre.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / h);
                    snapTo(Math.round(clamp(getCurrentItem() + steps)));
                } else if (Math.abs(vy) > minFlingVelocity) {
                    state = FLING;
                    scroller.fling(0, Math.round(position * h), 0, Math.round(-vy), 0, 0, 0, Math.round((getItemsCount() - 1) * h));
                    postInvalidateOnAnimation();
                } else {
                    snapTo(Math.round(position));
                }
                return true;
            default:
                return true;
        }
    }

    private void snapTo(int index) {
        float h = itemHeight();
        int from = Math.round(position * h);
        int to = Math.round(clamp(index) * h);
        state = SNAP;
        scroller.startScroll(0, from, 0, to - from, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        float h = itemHeight();
        if (scroller.computeScrollOffset()) {
            position = clamp(scroller.getCurrY() / h);
            postInvalidateOnAnimation();
            return;
        }
        if (state == FLING) {
            snapTo(Math.round(position));
        } else if (state == SNAP) {
            state = IDLE;
            position = getCurrentItem();
            invalidate();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(getCurrentItem());
            }
        }
    }
}
