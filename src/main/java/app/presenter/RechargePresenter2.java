package app.presenter;

import app.contract.ErrorView;
import app.contract.ReservationNetApi;
import app.mvp.BasePresenter;

/**
 * Holds no state of its own, so release has nothing to free.
 */
public class RechargePresenter2 extends BasePresenter<ReservationNetApi, ErrorView> {


    public RechargePresenter2() {
    }

    @Override
    public void release() {
    }

}
