/*
 * Binds OrderSuggestFragment's layout by requiring a view with id rv_suggest that is a
 * RecyclerView, so construction fails if it is absent or of another type. The view is looked up
 * for this check only and is not assigned to any field of the target.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

public class OrderSuggestFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
  public OrderSuggestFragment_ViewBinding(OrderSuggestFragment target, View source) {
    super(target, source);

    RecyclerView rvSuggest = Utils.castView(Utils.findRequiredView(source, R.id.rv_suggest, "field 'rvSuggest'"), R.id.rv_suggest, "field 'rvSuggest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    super.unbind();
  }
}
