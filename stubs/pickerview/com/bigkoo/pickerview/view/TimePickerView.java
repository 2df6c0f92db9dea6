// Small working replacement for library Android-PickerView (not served): a date and time picker
// whose confirm reports the chosen moment to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class TimePickerView extends BasePickerView {
    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initContent();
        String[] names = {"year", "month", "day", "hour", "min", "second"};
        WheelView[] wheels = new WheelView[6];
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(names[i]);
            style(wheels[i]);
        }
        wheelTime = new WheelTime(wheels, pickerOptions);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(wheelTime.getTime(), clickView);
        }
    }
}
