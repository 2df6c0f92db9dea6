// Small working replacement for library Android-PickerView (not served): given the custom picker
// layout once it is inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
