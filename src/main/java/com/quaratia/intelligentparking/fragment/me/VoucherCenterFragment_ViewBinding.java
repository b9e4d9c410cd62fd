/*
 * Binds VoucherCenterFragment's views to its fields and wires the commit button, which starts the
 * recharge flow. A click validates the amount with buildRechargeConfig. A valid amount triggers a
 * request for the recharge rules, while an invalid one shows a toast. unbind clears the fields and
 * the click listener, and it may run only once.
 */
package com.quaratia.intelligentparking.fragment.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.quaratia.core.network.callback.CallBackListener;
import butterknife.internal.Utils;

import com.blankj.utilcode.util.ToastUtils;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.RechargeConfig;
import com.quaratia.intelligentparking.view.radiogroup.NestedRadioGroup;

import app.contract.CouponNetApi;
import app.presenter.RechargeListCallback;
import app.presenter.RechargePresenter;

import java.util.HashMap;

public class VoucherCenterFragment_ViewBinding implements Unbinder {
    public VoucherCenterFragment target;

    public View viewBtnCommit;

    public VoucherCenterFragment_ViewBinding(final VoucherCenterFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no view with this id; the description string
        // names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClickView'");
        Button btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        viewBtnCommit = view;
        // A DebouncingOnClickListener ignores rapid repeat clicks, so one tap cannot send several
        // rule requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                RechargeConfig buildRechargeConfig = target.buildRechargeConfig();//点击充值之前判断需不需要显示满减规则
                if (buildRechargeConfig != null) {
                    HashMap<String, Object> paramMap = new HashMap<>();
                    // Only the amount string is sent, under the key "value"; user and payment type
                    // are added later, in showVoucherRules.
                    paramMap.put("value", buildRechargeConfig.getAmount());
                    RechargePresenter rechargePresenter = (RechargePresenter) target.presenter;
                    ((CouponNetApi) rechargePresenter.model).loadVoucherRules("https://203.0.113.10:8091/walletRechargePlan/getPlanList",
                            paramMap, (CallBackListener) new RechargeListCallback(rechargePresenter));//充值列表接口
                } else {
                    // Shown for both empty input and an amount ending in a dot, such as "12.",
                    // since buildRechargeConfig returns null in both cases.
                    ToastUtils.showShort("请输入充值金额");
                }
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'radioGroup'", NestedRadioGroup.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        RelativeLayout imgNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mImgNoData'", RelativeLayout.class);
        LinearLayout llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws.
        VoucherCenterFragment target = this.target; if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.radioGroup = null;
        target.etMoney = null;
        target.mRecyclerView = null;

        // Removing the listener drops the click handler's reference to the fragment.
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
