/*
 * Listens on the content's view tree for the first layout. It then takes the content's real width
 * and height, stores them in the builder and moves the popup to the offsets those sizes give for
 * the builder's gravities.
 */
package lib.widget.popup;

import android.view.ViewTreeObserver;

/**
 * 内容布局完成后按实际宽高重新计算位置并更新弹窗（只执行一次）
 */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PopupBuilder builder;

    public PopupLayoutListener(PopupBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layouts, including any the update causes, do not run this again.
        builder.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        builder.width = builder.getContentView().getWidth();
        builder.height = builder.getContentView().getHeight();
        int x = builder.calculateX(builder.anchorView, builder.xGravity, builder.width, builder.offsetX);
        int y = builder.calculateY(builder.anchorView, builder.yGravity, builder.height, builder.offsetY);
        // popupWindow and anchorView must already be set on the builder when the layout pass
        // arrives.
        builder.popupWindow.update(builder.anchorView, x, y, builder.width, builder.height);
    }
}
