/*
 * Declares the network calls behind recharging. Each takes an endpoint url and a parameter map,
 * returns nothing, and hands its result to a CallBackListener typed to the payload it expects.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.RechargeBean;
import com.quaratia.intelligentparking.bean.VoucherRuleBean;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

/**
 * MVP CouponNetApi.
 *
 */
public interface CouponNetApi extends MvpModel {

    /**
     * The voucher rules arrive as a list, while loadRecharge below delivers a single RechargeBean.
     */
    void loadVoucherRules(String url, Map<String, Object> params, CallBackListener<NetEntity<List<VoucherRuleBean>>> listener);

    void loadRecharge(String url, Map<String, Object> params, CallBackListener<NetEntity<RechargeBean>> listener);
}
