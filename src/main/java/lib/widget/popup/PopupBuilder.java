/*
 * Builds a PopupWindow around a given or inflated content view and works out where it sits beside
 * an anchor. createPopupWindow must run before content lookups or showing, because it creates the
 * window and measures the content without limits. When either size comes out 0, it sets
 * updateOnLayout so that PopupLayoutListener can measure again after layout. calculateX and
 * calculateY turn a gravity code and a base offset into showAsDropDown offsets, measured from the
 * anchor's bottom-left corner.
 */
package lib.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出菜单：按布局创建 PopupWindow，并按锚点和对齐方式计算显示偏移（showAsDropDown 坐标）。
 * xGravity: 0 居中, 1 在左侧, 2 在右侧, 3 左对齐, 4 右对齐；yGravity: 0 居中, 1 在上方, 2 在下方, 3 顶对齐, 4 底对齐
 */
public class PopupBuilder {

    public Context context;
    public View contentView;
    public int layoutId;
    public int animationStyle;
    public boolean focusable;
    public float dimValue;
    public boolean backgroundDim;
    public PopupWindow popupWindow;
    public boolean showingAtAnchor;
    public View anchorView;
    public int offsetX;
    public int offsetY;
    public int xGravity;
    public int yGravity;
    public int width;
    public int height;
    public boolean updateOnLayout;

    public PopupBuilder(Context context) {
        this.context = context;
    }

    public void createPopupWindow() {
        if (contentView == null) {
            // A contentView set before this call takes precedence over layoutId, which is inflated
            // only when none was given.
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
    }

    public View getContentView() {
        return contentView;
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public int calculateX(View anchor, int xGravity, int measuredWidth, int x) {
        switch (xGravity) {
            // Offsets start at the anchor's left edge. With an anchor 200 wide and a popup 120
            // wide, centering (0) gives x + 40, and right alignment (4) gives x + 80, so both
            // right edges meet at 200. Left alignment (3) needs no shift and falls through to
            // default.
            case 0: return x + (anchor.getWidth() - measuredWidth) / 2;
            case 1: return x - measuredWidth;
            case 2: return x + anchor.getWidth();
            case 4: return x - (measuredWidth - anchor.getWidth());
            default: return x;
        }
    }

    public int calculateY(View anchor, int yGravity, int measuredHeight, int y) {
        switch (yGravity) {
            // Offsets start at the anchor's bottom edge. With an anchor 100 high and a popup 40
            // high, centering (0) gives y - 70, putting the popup's middle 50 above the bottom,
            // level with the anchor's middle. Above (1) gives y - 140, top alignment (3) y - 100,
            // bottom alignment (4) y - 40, and below (2) keeps y.
            case 0: return y - (measuredHeight + anchor.getHeight()) / 2;
            case 1: return y - (measuredHeight + anchor.getHeight());
            case 3: return y - anchor.getHeight();
            case 4: return y - measuredHeight;
            default: return y;
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The dim is undone by clearing every drawable in the root view's overlay. This runs
        // whenever backgroundDim is set, even if no window was ever created.
        if (backgroundDim && context instanceof Activity) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView()).getOverlay().clear();
        }
    }
}
