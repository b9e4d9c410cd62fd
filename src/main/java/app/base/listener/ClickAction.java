/*
 * Routes every click to onViewClick, so each subclass implements just one abstract method.
 */
package app.base.listener;

import android.view.View;

/**
 * 点击监听的基类，子类在 onViewClick 中处理点击
 */
public abstract class ClickAction implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
