/*
 * Receives the results of ReservationRulesApi: the rules list, the car list, or an error.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.CarDataBean;
import com.quaratia.intelligentparking.bean.ReservationRulesBean;

import app.mvp.MvpView;

import java.util.List;

public interface ReservationView extends MvpView {

    void showReservationRules(List<ReservationRulesBean> reservationRulesBeanList);

    void showCarData(List<CarDataBean> carDataBeanList);

    void showError(int code, String msg);

}
