// Stand-in for contrarywind WheelView (com.contrarywind), written for local runs and tests under Robolectric.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

/** A vertical wheel showing the adapter's items around the current one; dragging moves the current item. */
public class WheelView extends View {
    private static final int VISIBLE = 5;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private int current;
    private boolean cyclic, isOptions, centerLabelOnly = true;
    private String label;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        current = 0;
        requestLayout();
        invalidate();
    }

    public final void setCurrentItem(int index) {
        int n = count();
        current = n == 0 ? 0 : Math.max(0, Math.min(index, n - 1));
        invalidate();
    }

    public final int getCurrentItem() {
        return current;
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabelOnly) {
        this.centerLabelOnly = centerLabelOnly;
    }

    public final void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 2;
    }

    /** The text shown for an item: IPickerViewData names itself, numbers of time wheels get two digits. */
    private String text(int index, boolean center) {
        Object item = adapter.getItem(index);
        String s = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                : item instanceof Integer && !isOptions ? String.format("%02d", (Integer) item) : String.valueOf(item);
        return label != null && (center || !centerLabelOnly) ? s + label : s;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float ih = itemHeight(), cx = getWidth() / 2f, cy = getHeight() / 2f;
        for (int k = -VISIBLE / 2; k <= VISIBLE / 2; k++) {
            int i = current + k;
            if (cyclic) i = ((i % n) + n) % n;
            else if (i < 0 || i >= n) continue;
            Paint p = k == 0 ? centerPaint : outPaint;
            canvas.drawText(text(i, k == 0), cx, cy + k * ih - (p.descent() + p.ascent()) / 2, p);
        }
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, outPaint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, outPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // On release the wheel jumps by the drag distance rounded to whole item heights
                // (dragging down 2.6 item heights moves current back by 3), and it does not move
                // while the finger is down and ignores flings; the library's wheel scrolls along
                // with the finger and keeps turning after a fling.
                int target = current - Math.round((event.getY() - downY) / itemHeight());
                current = cyclic ? ((target % n) + n) % n : Math.max(0, Math.min(target, n - 1));
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
