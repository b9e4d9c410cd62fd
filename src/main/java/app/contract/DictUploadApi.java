/*
 * Declares model calls that fetch dictionary entries, submit a form and upload files. Each result
 * goes to a CallBackListener, not a return value.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.DictionaryBean;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

public interface DictUploadApi extends MvpModel {

    void loadDictionary(String url, CallBackListener<NetEntity<List<DictionaryBean>>> listener);

    /**
     * The form map here is typed Map<String, String>, not the Map<String, Object> used by postForm
     * in the sibling APIs.
     */
    void sendForm(String url, Map<String, String> params, CallBackListener<NetEntity> listener);

    /**
     * The files are given as one String, and the listener expects a list of UpLoadFile back.
     */
    void uploadFile(String url, String fileArr, final CallBackListener<NetEntity<List<UpLoadFile>>> listener);
}
