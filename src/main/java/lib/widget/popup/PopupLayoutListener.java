package lib.widget.popup;

import android.view.ViewTreeObserver;

/**
 * Places the popup again once its content has its laid-out size.
 */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopupBuilder builder;

    public PopupLayoutListener(PopupBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onGlobalLayout() {
        builder.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        builder.width = builder.getContentView().getWidth();
        builder.height = builder.getContentView().getHeight();
        builder.popupWindow.update(builder.anchorView,
                builder.calculateX(builder.anchorView, builder.xGravity, builder.width, builder.offsetX),
                builder.calculateY(builder.anchorView, builder.yGravity, builder.height, builder.offsetY),
                builder.width, builder.height);
    }
}
