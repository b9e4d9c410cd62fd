/*
 * Attaches the title container and title bar of a BaseTitleActivity by id and clears them in
 * unbind; subclass bindings call this constructor first and this unbind last.
 */
package com.quaratia.core.base.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratia.core.R;

public class BaseTitleActivity_ViewBinding implements Unbinder{

  public BaseTitleActivity titleTarget;

  public BaseTitleActivity_ViewBinding(BaseTitleActivity target, View source) {
    titleTarget = target;
    target.mLlTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'"), R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTitleBar = Utils.castView(Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'", LinearLayout.class);
    // ll_parent is looked up as a required view, so binding fails when the source lacks it, even
    // though the view is not stored.
    LinearLayout parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_parent, "field 'mLlParent'"), R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
  }

    @Override
    public void unbind() {
        BaseTitleActivity target = this.titleTarget;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.titleTarget = null;
            target.mLlTitle = null;
            target.mTitleBar = null;
        }
    }
}
