/*
 * Watches this ScrollView's position on behalf of a RequestWalletFragment. Reaching the top is
 * only recorded, while reaching the bottom enables that fragment's commit button. Each edge sets a
 * handled flag so it fires once, and the handler clears that flag 200 ms later so the edge can
 * fire again. The listener given to setScrollChangeListener must be a RequestWalletFragment,
 * because both branches cast it. With no listener set, nothing happens.
 */
package com.quaratia.intelligentparking.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.quaratia.intelligentparking.fragment.me.wallet.RequestWalletFragment;

import app.widget.log.LogFacade;

import java.util.Objects;

/**
 * RequestWalletFragment的ScrollView
 * 监听是否最后
 */

public class CustomScrollView extends ScrollView {

    /**
     * Cleared by handler message 1. scrollBottomHandled is cleared by message 2.
     */
    public boolean scrollTopHandled = false;
    public boolean scrollBottomHandled = false;

    public interface ScrollListener {

    }

    /**
     * Must be null or a RequestWalletFragment; any other type fails the casts in onScrollChanged.
     */
    public ScrollListener scrollListener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChangeListener(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollListener != null) {
            // ScrollView滚动到顶部
            if (getScrollY() == 0) {
                if (!scrollTopHandled) {
                    scrollTopHandled = true;
                    // Top hits arriving within the next 200 ms are skipped until message 1 resets
                    // the flag.
                    handler.sendEmptyMessageDelayed(1, 200);
                    // The cast throws ClassCastException for a listener that is not a
                    // RequestWalletFragment. Nothing else is done at the top.
                    Objects.requireNonNull((RequestWalletFragment) scrollListener);
                }
                // ScrollView滚动到底部
            } else {
                // getChildAt(int index) Returns the view at the specified position in the group.
                View contentView = getChildAt(0);
                if (contentView != null) {
                    int contentViewMeasuredHeight = contentView.getMeasuredHeight();
                    // getScrolly即为当前ScrollView滚动的距离
                    int scrollPosition = getScrollY();
                    // The bottom counts as reached when the child's measured height equals the
                    // scroll offset plus this view's height. For example, with 1800 px of content
                    // in a 600 px view, that happens at scrollY 1200. Because this is exact
                    // equality, any other offset does not count.
                    if (contentViewMeasuredHeight == (scrollPosition + getHeight())) {
                        if (!scrollBottomHandled) {
                            scrollBottomHandled = true;
                            handler.sendEmptyMessageDelayed(2, 200);
                            RequestWalletFragment rWF = (RequestWalletFragment) scrollListener;
                            LogFacade.logError("最后");
                            // This class only ever enables the button; it never disables it again.
                            rWF.btnCommit.setEnabled(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handler() with no looper binds to the looper of the thread that constructs the view, so the
     * flag resets run on that thread. Codes 1 and 2 match the messages sent in onScrollChanged.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    scrollTopHandled = false;
                    break;
                case 2:
                    scrollBottomHandled = false;
                    break;
                default:
                    break;
            }
        }
    };

}
