/*
 * Handles a click on a CommonTabLayout tab. A new position becomes the current tab and reports
 * onTabSelect, while the current one reports onTabReselect.
 */
package app.view.tablayout;

import android.view.View;

import com.quaratia.core.view.tablayout.CommonTabLayout;

public class TabClickListener implements View.OnClickListener {
    public final CommonTabLayout tabLayout;

    public TabClickListener(CommonTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        // Each tab view must carry its position as an Integer tag; a null tag throws when unboxed.
        int position = (Integer) v.getTag();

        if (tabLayout.currentTab != position) {
            tabLayout.setCurrentTab(position);

            if (tabLayout.tabSelectListener != null) {
                tabLayout.tabSelectListener.onTabSelect(position);
            }
        } else {
            if (tabLayout.tabSelectListener != null) {
                tabLayout.tabSelectListener.onTabReselect(position);
            }
        }
    }
}
