/*
 * Shows an options picker or a date picker anchored to a view and writes the user's choice back
 * into that view. Both methods hide the soft keyboard, build the picker around a selection
 * listener and show it. On selection the listener sets the chosen text (and, for some rows, a
 * TagBean tag) and then calls the caller's OnClickListener with the view. The caller therefore
 * reads the result from the view, not from a return value.
 */
package app.common;

import app.util.PictureUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quaratia.core.bean.TagBean;

import app.model.Choice;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerHelper {

    /**
     * 显示选择框
     *
     * @param context  上下文
     * @param label    标签名
     * @param index    索引
     * @param list     数据源
     * @param view     显示对象
     * @param listener 选择后的回调
     */
    public static void showOptionsPicker(Activity context, String label, int index, List list, TextView view, View.OnClickListener listener) {
        PictureUtils.hideKeyboard(context, view);
        OnOptionsSelectListener listener1 = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first-level index is used; options2 and options3 are ignored.
                Object o = list.get(options1);
                String text = null;
                // TagBean, String and Choice rows yield text; a Choice row also leaves its value and
                // row as the view's TagBean. Other row types, and empty labels, set nothing and skip
                // the listener.
                if (o instanceof TagBean) {
                    text = ((TagBean) o).getLabel();
                } else if (o instanceof String) {
                    text = o.toString();
                } else if (o instanceof Choice) {
                    text = ((Choice) o).getChoiceLabel();
                    view.setTag(new TagBean(((Choice) o).getChoiceValue(), options1));
                }
                if (text != null && text.length() != 0) {
                    if (view instanceof TextView) {
                        ((TextView) view).setText(text);
                    } else {
                        view.setTag(o);
                    }
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            }
        };
        // index picks the initially selected row, and label is the title.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, listener1).setTitleText(label).setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.BLACK).setTitleSize(20).setSelectOptions(index).build();
        // The rows are handed to the picker as they are; the listener maps the chosen index back
        // into the same list.
        pvOptions.setPicker(list);
        pvOptions.show(view);
    }

    /**
     * format only shapes the visible text; the tag always stores the date as yyyy-MM-dd, so code
     * that reads the tag sees one fixed layout whatever format is passed.
     */
    public static void showDatePicker(Context context, final View view, String label, final String format, View.OnClickListener listener) {
        PictureUtils.hideKeyboard(context, view);
        Calendar startDate = Calendar.getInstance();
        OnTimeSelectListener listener1 = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A view that is not a TextView gets no text, no tag and no callback.
                if (view instanceof TextView) {
                    // Built at selection time, so an invalid pattern throws
                    // IllegalArgumentException only once the user confirms.
                    SimpleDateFormat formatter = new SimpleDateFormat(format);
                    String dateString = formatter.format(date);
                    ((TextView) view).setText(dateString);
                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString1 = formatter1.format(date);
                    TagBean tagBean = new TagBean(dateString1);
                    view.setTag(tagBean);

                    if (listener != null) {
                        listener.onClick(view);
                    }
                }

            }
        };
        // Six flags; only the first two are true. The initial selection is the time the picker was opened.
        TimePickerView timePickerView = new TimePickerBuilder(context, listener1).setType(new boolean[]{true, true, false, false, false, false})
                .setDate(startDate).setLabel("年", "月", "日", "时", "分", "秒").setCancelText("取消").setSubmitText("确认")
                .setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTitleColor(Color.BLACK).setTitleSize(13).setSubCalSize(16)
                .setTitleText(label).setTextColorCenter(Color.BLACK).isCyclic(true).setOutSideCancelable(true).isCenterLabel(false).build();
        timePickerView.show(view);
    }



}
