/*
 * Declares model calls that load dictionary entries and post data. Results go to a listener rather
 * than being returned.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.DictionaryBean;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

public interface DictionaryNetApi extends MvpModel {

    void loadDictionary(String url, CallBackListener<NetEntity<List<DictionaryBean>>> listener);

    void postRequest(String url, Map<String, Object> params, CallBackListener<NetEntity> listener);

    /**
     * Takes its payload as a ready-made JSON string instead of a parameter map.
     */
    void updateField(String url, String json, CallBackListener<NetEntity> listener);

}
