// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for local runs and tests under Robolectric.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { o.textContentTitle = text; return this; }

    public OptionsPickerBuilder setTitleColor(int color) { o.textColorTitle = color; return this; }

    public OptionsPickerBuilder setTitleSize(int sp) { o.textSizeTitle = sp; return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }

    public OptionsPickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }

    public OptionsPickerBuilder setSelectOptions(int option1) { o.option1 = option1; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
