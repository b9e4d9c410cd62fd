// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for local runs and tests under Robolectric.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings of a picker, filled by the builders. */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int option1;
    /** Time picker columns shown: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public String textContentConfirm = "确定", textContentCancel = "取消", textContentTitle;
    public int textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF, textColorTitle = 0xFF000000;
    public int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8;
    public int textSizeSubmitCancel = 17, textSizeTitle = 18, textSizeContent = 18;
    public boolean cyclic, cancelable = true, isCenterLabel = true;

    /**
     * buildType is ignored here; the library uses it to choose the options or time picker layout.
     */
    public PickerOptions(int buildType) {
    }
}
