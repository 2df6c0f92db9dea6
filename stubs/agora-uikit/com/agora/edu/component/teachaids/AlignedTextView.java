// Stand-in for the Agora Flexible Classroom UI kit (not served): a digit's text half of the
// countdown clock, a plain AppCompatTextView, since the classroom itself is a stand-in.
package com.agora.edu.component.teachaids;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlignedTextView extends AppCompatTextView {
    public AlignedTextView(Context context) {
        super(context);
    }

    public AlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
