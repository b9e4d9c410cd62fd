/*
 * Binds ReservationRulesApi to ReservationView; its release method does nothing.
 */
package app.presenter;

import app.contract.ReservationRulesApi;
import app.contract.ReservationView;
import app.mvp.BasePresenter;

public class RulePresenter extends BasePresenter<ReservationRulesApi, ReservationView> {

    @Override
    public void release() {

    }
}
