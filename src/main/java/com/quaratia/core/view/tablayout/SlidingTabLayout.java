/*
 * Shows a ViewPager's pages as a horizontally scrollable row of title TextViews and paints a bar
 * under the current one. setViewPager builds the titles from the adapter and registers this view
 * for page changes. onPageSelected recolours the titles and invalidates, then dispatchDraw draws
 * the bar at the pager's current item. Layout flags must be set before setViewPager, which reads
 * them while it builds.
 */
package com.quaratia.core.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quaratia.core.R;

import app.view.tablayout.OnTabSelectListener;
import app.view.tablayout.SlidingTabClickListener;

/**
 * Tab titles of a ViewPager in a scrollable row; the current page's title is marked by colour and
 * an underline of indicatorHeight pixels. Clicks go through SlidingTabClickListener.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public LinearLayout tabsContainer;
    public ViewPager viewPager;
    public boolean snapOnTabClick;
    public boolean tabSpaceEqual;
    /**
     * Zero or less turns the bar off, because dispatchDraw returns before painting.
     */
    public int indicatorHeight = 4;
    public OnTabSelectListener tabSelectListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to the view's width, which gives weighted tabs
        // room to share it.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        // The pager must already have its adapter; its count sets how many titles are built.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // Padding is in raw pixels, 30 on each side whatever the screen density.
            tab.setPadding(30, 0, 30, 0);
            tab.setOnClickListener(new SlidingTabClickListener(this));
            // tabSpaceEqual is read only here, so changing it later leaves the built tabs as they
            // are. In equal mode each tab has width 0 and weight 1; otherwise each tab wraps its
            // title and the row scrolls when it is wider than the view.
            tabsContainer.addView(tab, tabSpaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Colours the titles for the item already showing, since no page-change event fires for
        // it.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(getResources().getColor(i == position ? R.color.colorPrimary : R.color.black_text));
        }
        // Invalidating makes dispatchDraw move the bar to the new page.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The bar follows getCurrentItem, not the position given to onPageSelected. With no pager
        // yet, or an index past the built tabs, there is no tab and nothing is drawn.
        View tab = viewPager == null ? null : tabsContainer.getChildAt(viewPager.getCurrentItem());
        if (tab == null || indicatorHeight <= 0) return;
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        // Drawn after the children so it sits on top, along the bottom edge. With a height of 120
        // and indicatorHeight 4, it spans y 116 to 120 between the tab's left and right edges.
        canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), paint);
    }

    /**
     * Swipe progress is ignored, so the bar jumps between tabs instead of sliding.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
