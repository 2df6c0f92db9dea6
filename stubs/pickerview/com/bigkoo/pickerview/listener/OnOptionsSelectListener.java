// Small working replacement for library Android-PickerView (not served): told the chosen index of
// each options column.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
