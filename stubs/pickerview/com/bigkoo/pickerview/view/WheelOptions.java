// Small working replacement for library Android-PickerView (not served): up to three linked
// option wheels; the second and third columns follow the item chosen in the column before.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {
    private final WheelView wv1, wv2, wv3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public WheelOptions(WheelView wv1, WheelView wv2, WheelView wv3) {
        this.wv1 = wv1;
        this.wv2 = wv2;
        this.wv3 = wv3;
        wv1.setIsOptions(true);
        wv2.setIsOptions(true);
        wv3.setIsOptions(true);
        // Scrolling a column only re-ranges the columns after it; unlike the library, no
        // options-select-change listener hears of the new indexes.
        wv1.setOnItemSelectedListener(index -> updateSecond());
        wv2.setOnItemSelectedListener(index -> updateThird());
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        wv1.setAdapter(new ArrayWheelAdapter<>(options1));
        wv2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        updateSecond();
    }

    private void updateSecond() {
        int keep = wv2.getCurrentItem();
        int i1 = wv1.getCurrentItem();
        wv2.setAdapter(new ArrayWheelAdapter<>(items2 != null && i1 < items2.size() ? items2.get(i1) : null));
        wv2.setCurrentItem(keep);
        updateThird();
    }

    private void updateThird() {
        int keep = wv3.getCurrentItem();
        int i1 = wv1.getCurrentItem();
        int i2 = wv2.getCurrentItem();
        List<T> third = null;
        if (items3 != null && i1 < items3.size() && items3.get(i1) != null && i2 < items3.get(i1).size()) {
            third = items3.get(i1).get(i2);
        }
        wv3.setAdapter(new ArrayWheelAdapter<>(third));
        wv3.setCurrentItem(keep);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wv1.setCurrentItem(option1);
        updateSecond();
        wv2.setCurrentItem(option2);
        updateThird();
        wv3.setCurrentItem(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem()};
    }
}
