package lib.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up from fields: content (view or layout), animation, focus, background dim,
 * and the place next to an anchor view (xGravity 0 centre, 1 left of, 2 right of, 3 align left,
 * 4 align right; yGravity 0 centre, 1 above, 2 below, 3 align top, 4 align bottom).
 */
public class PopupBuilder {
    public final Context context;
    public PopupWindow popupWindow;
    public View contentView;
    public int layoutId;
    public int animationStyle;
    public boolean focusable;
    public float dimValue;
    public boolean backgroundDim;
    public boolean showingAtAnchor;
    public boolean updateOnLayout;
    public View anchorView;
    public int offsetX;
    public int offsetY;
    public int xGravity;
    public int yGravity;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public PopupBuilder(Context context) {
        this.context = context;
    }

    public void createPopupWindow() {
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
    }

    public View getContentView() {
        return contentView;
    }

    public int calculateX(View anchor, int gravity, int measuredWidth, int x) {
        switch (gravity) {
            case 0: return x + anchor.getWidth() / 2 - measuredWidth / 2;
            case 1: return x - measuredWidth;
            case 2: return x + anchor.getWidth();
            case 4: return x - (measuredWidth - anchor.getWidth());
            default: return x;
        }
    }

    public int calculateY(View anchor, int gravity, int measuredHeight, int y) {
        switch (gravity) {
            case 0: return y - (anchor.getHeight() / 2 + measuredHeight / 2);
            case 1: return y - (measuredHeight + anchor.getHeight());
            case 3: return y - measuredHeight;
            case 4: return y - anchor.getHeight();
            default: return y;
        }
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
