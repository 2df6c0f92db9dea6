// Small working replacement for library BackgroundLibrary (not served): a plain AppCompatTextView. The layouts
// carry no bl_* attributes and the code calls only the platform setters (background, text colour,
// drawables), which the view draws itself.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Attributes in attrs, bl_* ones included, only reach AppCompatTextView here. BackgroundLibrary's
 * BLTextView instead builds backgrounds and text colour states from its bl_* attributes.
 */
public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
