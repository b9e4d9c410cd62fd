/*
 * Receives the results of CouponNetApi: loadRecharge maps to showRecharge and loadVoucherRules to
 * showVoucherRules.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.RechargeBean;
import com.quaratia.intelligentparking.bean.VoucherRuleBean;

import app.mvp.MvpView;

import java.util.List;

/**
 * 账户充值 View
 * 
 */
public interface RechargeView extends MvpView {

    void showRecharge(RechargeBean rechargeBean);

    void showVoucherRules(List<VoucherRuleBean> dataBeanList);

    void showError(int code, String msg);

}
