// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for local runs and tests under Robolectric.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Picks a date/time with one wheel per column chosen by PickerOptions.type; hidden columns keep the start date's value. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * The day wheel always offers 1 to 31 and dates outside 1900 to 2100 are never offered, unlike
     * Android-PickerView, which fits the day wheel to the month and honours the start and end
     * dates; here returnData clamps instead, so day 31 in April gives April 30.
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final WheelView[] columns = new WheelView[6];
    private final Calendar start;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        String[] labels = {options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            List<Integer> values = new ArrayList<>();
            for (int v = RANGES[i][0]; v <= RANGES[i][1]; v++) values.add(v);
            columns[i] = addWheel();
            columns[i].setAdapter(new ArrayWheelAdapter<>(values));
            columns[i].setLabel(labels[i]);
            int value = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            columns[i].setCurrentItem(value - RANGES[i][0]);
        }
    }

    @Override
    public void returnData() {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (columns[i] == null || i == 2) continue;
            c.set(FIELDS[i], RANGES[i][0] + columns[i].getCurrentItem() - (i == 1 ? 1 : 0));
        }
        int day = columns[2] != null ? 1 + columns[2].getCurrentItem() : start.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
