// Small working replacement for library Android-PickerView (not served): year, month, day, hour,
// minute and second wheels kept within the builder's date range (months and days follow the
// chosen year and month).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class WheelTime {
    private final WheelView year, month, day, hour, minute, second;
    private final Calendar start, end;

    public WheelTime(WheelView[] wheels, PickerOptions o) {
        year = wheels[0];
        month = wheels[1];
        day = wheels[2];
        hour = wheels[3];
        minute = wheels[4];
        second = wheels[5];
        start = o.startDate != null ? (Calendar) o.startDate.clone() : defaultCalendar(1900, 0, 1);
        end = o.endDate != null ? (Calendar) o.endDate.clone() : defaultCalendar(2100, 11, 31);
        for (int i = 0; i < 6; i++) {
            wheels[i].setVisibility(o.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(o.labels[i]);
            wheels[i].setTextXOffset(o.textXOffsets[i]);
        }
        year.setOnItemSelectedListener(index -> updateMonth());
        month.setOnItemSelectedListener(index -> updateDay());
        setTime(o.date != null ? o.date : Calendar.getInstance());
    }

    private static Calendar defaultCalendar(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, 0, 0, 0);
        return c;
    }

    /** Puts every wheel on the given moment, clamped into the range. */
    public void setTime(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        int startYear = start.get(Calendar.YEAR);
        year.setAdapter(new NumericWheelAdapter(startYear, end.get(Calendar.YEAR)));
        year.setCurrentItem(c.get(Calendar.YEAR) - startYear);
        month.setAdapter(new NumericWheelAdapter(1, 12));
        setValue(month, c.get(Calendar.MONTH) + 1);
        day.setAdapter(new NumericWheelAdapter(1, 31));
        setValue(day, c.get(Calendar.DAY_OF_MONTH));
        updateMonth();
        hour.setAdapter(new NumericWheelAdapter(0, 23));
        hour.setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        minute.setAdapter(new NumericWheelAdapter(0, 59));
        minute.setCurrentItem(c.get(Calendar.MINUTE));
        second.setAdapter(new NumericWheelAdapter(0, 59));
        second.setCurrentItem(c.get(Calendar.SECOND));
    }

    private static int value(WheelView wheel) {
        NumericWheelAdapter adapter = (NumericWheelAdapter) wheel.getAdapter();
        return adapter.min + wheel.getCurrentItem();
    }

    private static void setValue(WheelView wheel, int value) {
        NumericWheelAdapter adapter = (NumericWheelAdapter) wheel.getAdapter();
        wheel.setCurrentItem(Math.max(adapter.min, Math.min(adapter.max, value)) - adapter.min);
    }

    /** Re-ranges the month wheel for the chosen year, keeping the month where it can. */
    private void updateMonth() {
        int y = value(year);
        int m = value(month);
        int min = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        month.setAdapter(new NumericWheelAdapter(min, max));
        setValue(month, m);
        updateDay();
    }

    /** Re-ranges the day wheel for the chosen year and month, keeping the day where it can. */
    private void updateDay() {
        int y = value(year);
        int m = value(month);
        int d = value(day);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = 1;
        if (y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1) {
            min = start.get(Calendar.DAY_OF_MONTH);
        }
        if (y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1) {
            max = Math.min(max, end.get(Calendar.DAY_OF_MONTH));
        }
        day.setAdapter(new NumericWheelAdapter(min, max));
        setValue(day, d);
    }

    /**
     * Gives a Date directly, where the library's WheelTime.getTime returns a formatted string that
     * its TimePickerView parses back into a Date.
     */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(year), value(month) - 1, value(day), value(hour), value(minute), value(second));
        return c.getTime();
    }
}
