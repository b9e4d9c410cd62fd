/*
 * Keeps the bottom tab layout in step with the pager. When a page is selected, the tab at the same
 * index becomes current, and scroll events are ignored.
 */
package app.ui.base;

import androidx.viewpager.widget.ViewPager;

import com.quaratia.core.base.activity.BaseBottomTabLayoutActivity;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
  public final BaseBottomTabLayoutActivity activity;

  public TabPageChangeListener(BaseBottomTabLayoutActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    activity.mTabLayout.setCurrentTab(position);
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
