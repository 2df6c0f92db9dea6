// Small working replacement for library Android-PickerView (not served): a picker of one to three
// linked option columns whose confirm reports the chosen indexes to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelOptions<T> wheelOptions;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initContent();
        WheelView wv1 = wheel("options1");
        WheelView wv2 = wheel("options2");
        WheelView wv3 = wheel("options3");
        String[] labels = {pickerOptions.label1, pickerOptions.label2, pickerOptions.label3};
        WheelView[] wheels = {wv1, wv2, wv3};
        for (int i = 0; i < 3; i++) {
            style(wheels[i]);
            wheels[i].setLabel(labels[i]);
        }
        wheelOptions = new WheelOptions<>(wv1, wv2, wv3);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /**
     * The third column always gets null, so its wheel stays hidden; this stub has no counterpart
     * to the library's three-list setPicker, which fills it.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        wheelOptions.setPicker(options1Items, options2Items, null);
        wheelOptions.setCurrentItems(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], clickView);
        }
    }
}
