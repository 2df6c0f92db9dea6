// Small working replacement for library BackgroundLibrary (not served): a plain AppCompatRadioButton. The layouts
// carry no bl_* attributes and the code calls only the platform setters (background, text colour,
// drawables), which the view draws itself.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Attributes in attrs, bl_* ones included, only reach AppCompatRadioButton here.
 * BackgroundLibrary's BLRadioButton instead builds backgrounds and state drawables from its bl_*
 * attributes.
 */
public class BLRadioButton extends AppCompatRadioButton {
    public BLRadioButton(Context context) {
        super(context);
    }

    public BLRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
