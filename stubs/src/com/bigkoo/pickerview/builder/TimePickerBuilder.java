// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for local runs and tests under Robolectric.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }

    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        o.label_year = year; o.label_month = month; o.label_day = day;
        o.label_hours = hours; o.label_minutes = mins; o.label_seconds = seconds;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) { o.textContentCancel = text; return this; }

    public TimePickerBuilder setSubmitText(String text) { o.textContentConfirm = text; return this; }

    public TimePickerBuilder setSubmitColor(int color) { o.textColorConfirm = color; return this; }

    public TimePickerBuilder setCancelColor(int color) { o.textColorCancel = color; return this; }

    public TimePickerBuilder setTitleText(String text) { o.textContentTitle = text; return this; }

    public TimePickerBuilder setTitleColor(int color) { o.textColorTitle = color; return this; }

    public TimePickerBuilder setTitleSize(int sp) { o.textSizeTitle = sp; return this; }

    public TimePickerBuilder setSubCalSize(int sp) { o.textSizeSubmitCancel = sp; return this; }

    public TimePickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }

    public TimePickerBuilder isCyclic(boolean cyclic) { o.cyclic = cyclic; return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { o.cancelable = cancelable; return this; }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) { o.isCenterLabel = centerLabel; return this; }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
