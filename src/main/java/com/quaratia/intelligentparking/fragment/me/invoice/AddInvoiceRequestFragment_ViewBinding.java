/*
 * Binds AddInvoiceRequestFragment's views. The constructor finds each required view in the
 * inflated layout, casts it to its declared widget type and assigns it to the fragment's public
 * field. Clicks on the commit button go to onClickView through a debouncing listener. unbind may
 * be called once; it clears every field it set and removes the click listener, so the fragment no
 * longer holds views from a discarded layout.
 */
package com.quaratia.intelligentparking.fragment.me.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;

public class AddInvoiceRequestFragment_ViewBinding implements Unbinder {

  public AddInvoiceRequestFragment target;

  /**
   * Kept only so unbind can remove the click listener; the button itself is not stored on the
   * fragment.
   */
  public View btnCommitView;

  public AddInvoiceRequestFragment_ViewBinding(final AddInvoiceRequestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field name if the id is missing, and castView fails
    // if the view has a different type.
    target.radioGroup = Utils.castView(Utils.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'", NestedRadioGroup.class);
    target.etBuyerName = Utils.castView(Utils.findRequiredView(source, R.id.et_buyer_name, "field 'etBuyerName'"), R.id.et_buyer_name, "field 'etBuyerName'", EditText.class);
    target.etBuyerTaxNum = Utils.castView(Utils.findRequiredView(source, R.id.et_buyer_tax_num, "field 'etBuyerTaxNum'"), R.id.et_buyer_tax_num, "field 'etBuyerTaxNum'", EditText.class);
    target.etBuyerAddress = Utils.castView(Utils.findRequiredView(source, R.id.et_buyer_address, "field 'etBuyerAddress'"), R.id.et_buyer_address, "field 'etBuyerAddress'", EditText.class);
    target.etBuyerTel = Utils.castView(Utils.findRequiredView(source, R.id.et_buyer_tel, "field 'etBuyerTel'"), R.id.et_buyer_tel, "field 'etBuyerTel'", EditText.class);
    target.etAccount = Utils.castView(Utils.findRequiredView(source, R.id.et_account, "field 'etAccount'"), R.id.et_account, "field 'etAccount'", EditText.class);
    target.etBank = Utils.castView(Utils.findRequiredView(source, R.id.et_bank, "field 'etBank'"), R.id.et_bank, "field 'etBank'", EditText.class);
    target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvCost = Utils.castView(Utils.findRequiredView(source, R.id.tv_cost, "field 'tvCost'"), R.id.tv_cost, "field 'tvCost'", TextView.class);
    // Cast to TextView, matching the fragment's field type for this view.
    target.etBuyerPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_buyer_phone, "field 'etBuyerPhone'"), R.id.et_buyer_phone, "field 'etBuyerPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClickView'");
    // The result is dropped; the call only checks that the view is a Button.
    Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops rapid repeated taps, which limits duplicate submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llNum = Utils.castView(Utils.findRequiredView(source, R.id.ll_num, "field 'llNum'"), R.id.ll_num, "field 'llNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddInvoiceRequestFragment target = this.target;
    // Nulling target first makes a second call throw here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.etBuyerName = null;
    target.etBuyerTaxNum = null;
    target.etBuyerAddress = null;
    target.etBuyerTel = null;
    target.etAccount = null;
    target.etBank = null;
    target.etEmail = null;
    target.tvCost = null;
    target.etBuyerPhone = null;
    target.llNum = null;

    // Without this the button's listener would keep referring to the fragment.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
