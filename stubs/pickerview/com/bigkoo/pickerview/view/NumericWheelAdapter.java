// Small working replacement for library Android-PickerView (not served): the numbers from min to
// max as wheel items.
package com.bigkoo.pickerview.view;

import com.contrarywind.adapter.WheelAdapter;

class NumericWheelAdapter implements WheelAdapter<Integer> {
    final int min;
    final int max;

    NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = Math.max(min, max);
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        return index >= 0 && index < getItemsCount() ? min + index : null;
    }

    @Override
    public int indexOf(Integer o) {
        return o == null ? -1 : o - min;
    }
}
