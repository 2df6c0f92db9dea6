// Small working replacement for library Android-PickerView (not served): told which item a wheel
// settled on after the user scrolled it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
