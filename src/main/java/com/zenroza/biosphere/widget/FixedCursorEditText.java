/*
 * Moves any collapsed cursor to the end of the text as soon as the selection changes.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-line title box whose cursor stays at the end of the text: a tap inside the text does not
 * move it, so the title is always typed and deleted from its end. Selecting a range still works.
 */
public class FixedCursorEditText extends AppCompatEditText {

    public FixedCursorEditText(@NonNull Context context) {
        super(context);
    }

    public FixedCursorEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedCursorEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Missing text counts as length 0.
        int length = getText() == null ? 0 : getText().length();
        // A range selection has two different ends and is left alone.
        if (selStart == selEnd && selStart != length) {
            // This calls onSelectionChanged again, now at the end, which stops the cycle.
            setSelection(length);
        }
    }
}
