/*
 * Attaches the tab strip and the pager, found by id in the source view, to a BaseTabLayoutActivity
 * after the parent binding has attached the title views, and detaches them in unbind.
 */
package com.quaratia.core.base.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.quaratia.core.R;
import com.quaratia.core.view.tablayout.SlidingTabLayout;

public class BaseTabLayoutActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  public BaseTabLayoutActivity tabTarget;

  public BaseTabLayoutActivity_ViewBinding(BaseTabLayoutActivity target, View source) {
    super(target, source);
    tabTarget = target;
    target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.base_tab_layout, "field 'mTabLayout'"), R.id.base_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.base_view_pager, "field 'mViewPager'"), R.id.base_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseTabLayoutActivity tabTarget = this.tabTarget;
    // A second unbind finds the target already cleared and throws; this class clears its own
    // fields before the parent clears the title fields.
    if (tabTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.tabTarget = null;
    tabTarget.mTabLayout = null;
    tabTarget.mViewPager = null;

    super.unbind();
  }
}
