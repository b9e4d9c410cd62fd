/*
 * Binds CouponNetApi to RechargeView; release is empty, since nothing is held.
 */
package app.presenter;

import app.contract.CouponNetApi;
import app.contract.RechargeView;
import app.mvp.BasePresenter;

public class RechargePresenter extends BasePresenter<CouponNetApi, RechargeView> {

    @Override
    public void release() {

    }
}
