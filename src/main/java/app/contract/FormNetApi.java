/*
 * Declares model calls that load dictionary entries and then post a form built from a parameter
 * map. Each result goes to a listener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.DictionaryBean;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

/**
 * MVP FormNetApi
 * 
 */
public interface FormNetApi extends MvpModel {

    void loadDictionary(String url, CallBackListener<NetEntity<List<DictionaryBean>>> listener);

    void postForm(String url, Map<String, Object> params, CallBackListener<NetEntity> listener);

}
