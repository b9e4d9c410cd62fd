/*
 * Declares the same loadDictionary and postForm signatures as FormNetApi and adds uploadFile. Each
 * reports its result through a CallBackListener typed to the expected NetEntity payload.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.DictionaryBean;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

/**
 *  上传
 * 
 */
public interface FileUploadApi extends MvpModel {

    void loadDictionary(String url, CallBackListener<NetEntity<List<DictionaryBean>>> listener);

    void postForm(String url, Map<String, Object> params, CallBackListener<NetEntity> listener);

    void uploadFile(String url, String fileArr, CallBackListener<NetEntity<List<UpLoadFile>>> listener);

}
