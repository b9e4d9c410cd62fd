/*
 * Declares model calls for uploading files and posting a form. Each reports through a
 * CallBackListener.
 */
package app.contract;

import com.quaratia.core.bean.NetEntity;
import com.quaratia.core.network.callback.CallBackListener;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.mvp.MvpModel;

import java.util.List;
import java.util.Map;

/**
 *  文件
 * 
 */
public interface FileNetApi extends MvpModel {

    /**
     * Passes the file type as a plain String, and expects a list of UpLoadFile back.
     */
    void uploadFile(String url, String fileType, final CallBackListener<NetEntity<List<UpLoadFile>>> listener);

    void postForm(String url, Map<String, Object> params, CallBackListener<NetEntity> listener);
}
