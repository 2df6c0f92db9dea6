// Small working replacement for library YImagePicker (not served): base of one cell of the picker's grid.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PickerItemView extends FrameLayout {
    public PickerItemView(Context context) {
        super(context);
    }
}
