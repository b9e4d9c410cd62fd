/*
 * Declares model calls for reservation rules and for the cars that can be reserved. Each result
 * goes to a listener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.CarDataBean;
import com.quaratia.intelligentparking.bean.ReservationRulesBean;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

public interface ReservationRulesApi extends MvpModel {

    /**
     * Takes only a url and delivers a list of ReservationRulesBean.
     */
    void loadReservationRules(String url, CallBackListener<NetEntity<List<ReservationRulesBean>>> listener);

    void loadReservationCars(String url, Map<String, Object> params, CallBackListener<NetEntity<List<CarDataBean>>> listener);

}
