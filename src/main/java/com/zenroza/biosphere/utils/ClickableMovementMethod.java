package com.zenroza.biosphere.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the ClickableSpans of a text (a "回复 name" label) take taps, without the scrolling and
 * focus handling of LinkMovementMethod. A touch outside every span is not consumed, so the row
 * under the text still gets its own click and long click.
 */
public class ClickableMovementMethod extends BaseMovementMethod {
    private static ClickableMovementMethod instance;

    public static ClickableMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // A touch right of the line's end is not on any character of that line.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            Selection.removeSelection(buffer);
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            Selection.removeSelection(buffer);
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(widget);
            Selection.removeSelection(buffer);
        } else {
            Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
        }
        return true;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        Selection.removeSelection(text);
    }
}
