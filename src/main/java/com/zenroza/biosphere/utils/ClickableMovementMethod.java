/*
 * Turns down and up touches on a ClickableSpan into a click and leaves every other touch to the
 * TextView. onTouchEvent maps the touch into the text layout's coordinates, finds the line and
 * character offset under it, and looks for a clickable span there. getInstance hands out one
 * shared instance.
 */
package com.zenroza.biosphere.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Makes the clickable spans of a text (a reply's user name, a link) answer taps, like
 * LinkMovementMethod, but without taking the text view's other touches: a tap outside a span is
 * left to the view, so its own click and long click still work, and the text is not scrolled or
 * selected.
 */
public class ClickableMovementMethod extends BaseMovementMethod {

    private static ClickableMovementMethod sInstance;

    public static ClickableMovementMethod getInstance() {
        // Created on first use and then reused for every text view.
        if (sInstance == null) {
            sInstance = new ClickableMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        // Moves and cancels are never consumed.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Converts to layout coordinates: a touch at x 50 in a view with 16 px total left padding
        // and no scroll is x 34 in the layout.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Before the first layout pass there is no text to hit-test.
        if (layout == null) {
            return false;
        }
        int line = layout.getLineForVertical(y);
        // A touch past the end of the line is not on the last span of that line.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return false;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // Collects the spans covering the character at offset; only the first one is clicked.
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return false;
        }
        // A down over a span is consumed without clicking; the click fires only on up.
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(widget);
        }
        return true;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Keeps the view from taking focus when this method is set on it.
        widget.setFocusable(false);
    }
}
