package app.presenter;

import app.contract.ErrorView;
import app.contract.ReservationNetApi;
import app.mvp.BasePresenter;

/**
 * Holds no state of its own, so release has nothing to free.
 */
public class PayPasswordPresenter extends BasePresenter<ReservationNetApi, ErrorView> {


    public PayPasswordPresenter() {
    }

    @Override
    public void release() {
    }

}
