// Small working replacement for library BackgroundLibrary (not served): a plain RadioGroup. The
// layouts carry no bl_* attributes and the code calls only the platform setters.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Attributes in attrs, bl_* ones included, only reach RadioGroup here. BackgroundLibrary's
 * BLRadioGroup instead builds a background drawable from its bl_* attributes.
 */
public class BLRadioGroup extends RadioGroup {
    public BLRadioGroup(Context context) {
        super(context);
    }

    public BLRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
