/*
 * Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview.view): wheels for the year
 * (1900 to 2100), month, day, hour, minute and second, each shown when its type flag is set; the
 * day wheel follows the month's length. Submit hands the picked date to the listener; the fields
 * whose wheels are hidden keep the value that setDate gave.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar date = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(Context context, PickerOptions options, boolean[] type, OnTimeSelectListener listener) {
        super(context, options);
        this.listener = listener;
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            String label = i < options.labels.length ? options.labels[i] : null;
            wheels[i] = addWheel(label, options.cyclic[0]);
        }
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(index -> fitDays());
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(index -> fitDays());
        setDate(date);
    }

    public void setDate(Calendar calendar) {
        date.setTime(calendar.getTime());
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int value = date.get(FIELDS[i]);
            if (i == 0) {
                wheels[i].setAdapter(new NumberAdapter(START_YEAR, END_YEAR));
                wheels[i].setCurrentItem(value - START_YEAR);
            } else if (i == 1) {
                wheels[i].setAdapter(new NumberAdapter(1, 12));
                wheels[i].setCurrentItem(value);
            } else if (i == 2) {
                wheels[i].setAdapter(new NumberAdapter(1, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                wheels[i].setCurrentItem(value - 1);
            } else {
                wheels[i].setAdapter(new NumberAdapter(0, i == 3 ? 23 : 59));
                wheels[i].setCurrentItem(value);
            }
        }
    }

    /** The day wheel gets as many days as the picked month has, keeping the day where it fits. */
    private void fitDays() {
        if (wheels[2] == null) return;
        Calendar month = picked();
        month.set(Calendar.DAY_OF_MONTH, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wheels[2].getCurrentItem(), days - 1);
        wheels[2].setAdapter(new NumberAdapter(1, days));
        wheels[2].setCurrentItem(day);
    }

    private Calendar picked() {
        Calendar result = (Calendar) date.clone();
        result.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) result.set(Calendar.YEAR, START_YEAR + wheels[0].getCurrentItem());
        if (wheels[1] != null) result.set(Calendar.MONTH, wheels[1].getCurrentItem());
        int maxDay = result.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheels[2] != null ? wheels[2].getCurrentItem() + 1 : date.get(Calendar.DAY_OF_MONTH);
        result.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay));
        for (int i = 3; i < 6; i++) {
            if (wheels[i] != null) result.set(FIELDS[i], wheels[i].getCurrentItem());
        }
        return result;
    }

    @Override
    protected void onSubmit(View submit) {
        if (listener != null) listener.onTimeSelect(picked().getTime(), submit);
    }

    private static final class NumberAdapter implements WheelAdapter<String> {
        private final int min, max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            int value = min + index;
            return value < 10 ? "0" + value : String.valueOf(value);
        }

        @Override
        public int indexOf(String item) {
            return Integer.parseInt(item) - min;
        }
    }
}
