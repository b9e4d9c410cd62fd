package app.common;

import app.util.PictureUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.quaratia.core.bean.TagBean;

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
        // Runs before any picker state is built, for both pickers.
        PictureUtils.hideKeyboard(context, view);
        f.d.b.c.c_2 listener1 = new f.d.b.c.c_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // options1 indexes into list, so list must still hold the picked row when the
                // callback fires.
                Object o = list.get(options1);
                String text = null;
                // Only TagBean and String rows yield text. Other row types, and empty labels, set
                // nothing and skip the listener.
                if (o instanceof TagBean) {
                    text = ((TagBean) o).getLabel();
                } else if (o instanceof String) {
                    text = o.toString();
                }
                if (text != null && text.length() != 0) {
                    if (view instanceof TextView) {
                        ((TextView) view).setText(text);
                    } else {
                        view.setTag(o);
                    }
                    // The listener runs only after a non-empty label has been applied.
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            }
        };
        // The date picker builds the same config type with 2 instead of 1.
        f.d.b.b.a options = new f.d.b.b.a(1);
        options.o = context;
        options.a = listener1;
        options.r = label;
        options.x = Color.BLACK;
        options.y = Color.BLACK;
        options.w = 20;
        // index is the row restored as the selection once the wheels are set up.
        options.c = index;
        f.d.b.e.d_2 pvOptions = new f.d.b.e.d_2<>(options);
        //一级选择器
        f.d.b.e.h_2 wheelOptions = pvOptions.n;
        wheelOptions.e = list;
        // Clearing the second and third data makes this a single-level picker. Those wheels get no
        // adapter and are hidden below.
        wheelOptions.f = null;
        wheelOptions.g = null;
        wheelOptions.b.setAdapter(new f.d.b.a.a<>(list));
        // Starts at row 0; the caller's index is applied in the restore step further down.
        wheelOptions.b.setCurrentItem(0);
        List secondItems = wheelOptions.f;
        if (secondItems != null) {
            wheelOptions.c.setAdapter(new f.d.b.a.a<>((List) secondItems.get(0)));
        }
        WheelView secondWheel = wheelOptions.c;
        secondWheel.setCurrentItem(secondWheel.getCurrentItem());
        List thirdItems = wheelOptions.g;
        if (thirdItems != null) {
            wheelOptions.d.setAdapter(new f.d.b.a.a<>((List) ((List) thirdItems.get(0)).get(0)));
        }
        WheelView thirdWheel = wheelOptions.d;
        thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());
        wheelOptions.b.setIsOptions(true);
        wheelOptions.c.setIsOptions(true);
        wheelOptions.d.setIsOptions(true);
        // f and g were nulled above, so the second and third wheels are always GONE here.
        if (wheelOptions.f == null) {
            wheelOptions.c.setVisibility(View.GONE);
        } else {
            wheelOptions.c.setVisibility(View.VISIBLE);
        }
        if (wheelOptions.g == null) {
            wheelOptions.d.setVisibility(View.GONE);
        } else {
            wheelOptions.d.setVisibility(View.VISIBLE);
        }
        f.d.b.e.f_2 firstListener = new f.d.b.e.f_2(wheelOptions);
        wheelOptions.h = firstListener;
        wheelOptions.i = new f.d.b.e.g_2(wheelOptions);
        if (list != null) {
            wheelOptions.b.setOnItemSelectedListener(firstListener);
        }
        // 恢复选中项
        f.d.b.e.h_2 currentOptions = pvOptions.n;
        if (currentOptions != null) {
            // selected must be a valid row of list, or the lookups below go out of range.
            int selected = pvOptions.e.c;
            if (currentOptions.e != null) {
                currentOptions.b.setCurrentItem(selected);
            }
            List secondSelected = currentOptions.f;
            if (secondSelected != null) {
                currentOptions.c.setAdapter(new f.d.b.a.a<>((List) secondSelected.get(selected)));
                currentOptions.c.setCurrentItem(0);
            }
            List thirdSelected = currentOptions.g;
            if (thirdSelected != null) {
                currentOptions.d.setAdapter(new f.d.b.a.a<>((List) ((List) thirdSelected.get(selected)).get(0)));
                currentOptions.d.setCurrentItem(0);
            }
        }
        // Shown last, after data and selection are in place.
        pvOptions.h(view);
    }

    public static void showDatePicker(Context context, final View view, String label, final String format, View.OnClickListener listener) {
        PictureUtils.hideKeyboard(context, view);
        Calendar startDate = Calendar.getInstance();
        f.d.b.c.d_2 listener1 = new f.d.b.c.d_2() {
            @Override
            public void a(Date date, View v) {
                // Only TextView targets get text, tag and callback. Any other view gets nothing.
                if (view instanceof TextView) {
                    // format is the caller's display pattern. An invalid pattern throws
                    // IllegalArgumentException here, at pick time.
                    SimpleDateFormat formatter = new SimpleDateFormat(format);
                    String dateString = formatter.format(date);
                    ((TextView) view).setText(dateString);
                    // The tag always uses yyyy-MM-dd, whatever display format is shown, so tag
                    // readers get one fixed pattern.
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
        f.d.b.b.a timePickerView = new f.d.b.b.a(2);
        timePickerView.o = context;
        timePickerView.b_3 = listener1;
        // Six flags; only the first two are true.
        timePickerView.d = new boolean[]{true, true, false, false, false, false};
        // The initial selection is the time the picker was opened.
        timePickerView.e = startDate;
        timePickerView.g = "年";
        timePickerView.h = "月";
        timePickerView.i = "日";
        timePickerView.j = "时";
        timePickerView.k = "分";
        timePickerView.l = "秒";
        timePickerView.q = "取消";
        timePickerView.p = "确认";
        timePickerView.s = Color.BLUE;
        timePickerView.t = Color.BLUE;
        timePickerView.u = Color.BLACK;
        timePickerView.w = 13;
        timePickerView.v = 16;
        timePickerView.r = label;
        timePickerView.x = Color.BLACK;
        timePickerView.f = true;
        timePickerView.z = true;
        timePickerView.A = false;
        f.d.b.e.e_2 timePickerView1 = new f.d.b.e.e_2(timePickerView);
        timePickerView1.h(view);
    }



}
