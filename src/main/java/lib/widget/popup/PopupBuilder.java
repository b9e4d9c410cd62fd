package lib.widget.popup;

import android.app.Activity;
import android.content.Context;
<<<<<<< HEAD
=======
import android.graphics.Color;
>>>>>>> i7
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
<<<<<<< HEAD
 * A PopupWindow set up from fields: content (view or layout), animation, focus, background dim,
 * and the place next to an anchor view (xGravity 0 centre, 1 left of, 2 right of, 3 align left,
 * 4 align right; yGravity 0 centre, 1 above, 2 below, 3 align top, 4 align bottom).
 */
public class PopupBuilder {
    public final Context context;
    public PopupWindow popupWindow;
=======
 * 弹出菜单：按布局创建 PopupWindow，并按锚点和对齐方式计算显示偏移（showAsDropDown 坐标）。
 * xGravity: 0 居中, 1 在左侧, 2 在右侧, 3 左对齐, 4 右对齐；yGravity: 0 居中, 1 在上方, 2 在下方, 3 顶对齐, 4 底对齐
 */
public class PopupBuilder {

    public Context context;
>>>>>>> i7
    public View contentView;
    public int layoutId;
    public int animationStyle;
    public boolean focusable;
    public float dimValue;
    public boolean backgroundDim;
<<<<<<< HEAD
    public boolean showingAtAnchor;
    public boolean updateOnLayout;
=======
    public PopupWindow popupWindow;
    public boolean showingAtAnchor;
>>>>>>> i7
    public View anchorView;
    public int offsetX;
    public int offsetY;
    public int xGravity;
    public int yGravity;
<<<<<<< HEAD
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
=======
    public int width;
    public int height;
    public boolean updateOnLayout;
>>>>>>> i7

    public PopupBuilder(Context context) {
        this.context = context;
    }

    public void createPopupWindow() {
<<<<<<< HEAD
        if (contentView == null) contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        popupWindow.setAnimationStyle(animationStyle);
        popupWindow.setOutsideTouchable(focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        width = contentView.getMeasuredWidth();
        height = contentView.getMeasuredHeight();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (backgroundDim && context instanceof Activity) {
                    ((ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView()).getOverlay().clear();
                }
            }
        });
=======
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setAnimationStyle(animationStyle);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        width = contentView.getMeasuredWidth();
        height = contentView.getMeasuredHeight();
        // Nothing measured yet: measure again once the window has laid the content out.
        updateOnLayout = width == 0 || height == 0;
>>>>>>> i7
    }

    public View getContentView() {
        return contentView;
    }

<<<<<<< HEAD
    public int calculateX(View anchor, int gravity, int measuredWidth, int x) {
        switch (gravity) {
            case 0: return x + anchor.getWidth() / 2 - measuredWidth / 2;
=======
    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public int calculateX(View anchor, int xGravity, int measuredWidth, int x) {
        switch (xGravity) {
            case 0: return x + (anchor.getWidth() - measuredWidth) / 2;
>>>>>>> i7
            case 1: return x - measuredWidth;
            case 2: return x + anchor.getWidth();
            case 4: return x - (measuredWidth - anchor.getWidth());
            default: return x;
        }
    }

<<<<<<< HEAD
    public int calculateY(View anchor, int gravity, int measuredHeight, int y) {
        switch (gravity) {
            case 0: return y - (anchor.getHeight() / 2 + measuredHeight / 2);
            case 1: return y - (measuredHeight + anchor.getHeight());
            case 3: return y - measuredHeight;
            case 4: return y - anchor.getHeight();
=======
    public int calculateY(View anchor, int yGravity, int measuredHeight, int y) {
        switch (yGravity) {
            case 0: return y - (measuredHeight + anchor.getHeight()) / 2;
            case 1: return y - (measuredHeight + anchor.getHeight());
            case 3: return y - anchor.getHeight();
            case 4: return y - measuredHeight;
>>>>>>> i7
            default: return y;
        }
    }

<<<<<<< HEAD
    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
=======
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (backgroundDim && context instanceof Activity) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView()).getOverlay().clear();
        }
>>>>>>> i7
    }
}
