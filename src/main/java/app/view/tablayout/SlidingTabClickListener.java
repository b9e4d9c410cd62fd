/*
 * Handles a click on a tab view of a SlidingTabLayout. A tab other than the current page moves the
 * ViewPager there and reports onTabSelect, while the current tab only reports onTabReselect.
 */
package app.view.tablayout;

import android.view.View;

import com.quaratia.core.view.tablayout.SlidingTabLayout;

public class SlidingTabClickListener implements View.OnClickListener {
    public final SlidingTabLayout slidingTabLayout;

    public SlidingTabClickListener(SlidingTabLayout slidingTabLayout) {
        this.slidingTabLayout = slidingTabLayout;
    }

    @Override
    public void onClick(View v) {
        // The tab's index is its child position in tabsContainer. A view that is not a child gives
        // -1, and the click is ignored.
        int i = slidingTabLayout.tabsContainer.indexOfChild(v);
        if (i != -1) {
            if (slidingTabLayout.viewPager.getCurrentItem() != i) {
                // snapOnTabClick chooses between setCurrentItem(i, false) (no scroll animation) and setCurrentItem(i).
                if (slidingTabLayout.snapOnTabClick) {
                    slidingTabLayout.viewPager.setCurrentItem(i, false);
                } else {
                    slidingTabLayout.viewPager.setCurrentItem(i);
                }

                // The listener is notified after the page switch, and only if one is set.
                if (slidingTabLayout.tabSelectListener != null) {
                    slidingTabLayout.tabSelectListener.onTabSelect(i);
                }
            } else {
                if (slidingTabLayout.tabSelectListener != null) {
                    slidingTabLayout.tabSelectListener.onTabReselect(i);
                }
            }
        }
    }
}
