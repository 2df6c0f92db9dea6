// Small working replacement for library YImagePicker (not served): base of a title or bottom bar of the picker.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PickerControllerView extends FrameLayout {
    public PickerControllerView(Context context) {
        super(context);
    }
}
