/*
 * Receives upload progress, the upload result, dictionary entries, or an error.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.DictionaryBean;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.mvp.MvpView;

import java.util.List;

public interface UploadView extends MvpView {

    /**
     * Reports progress as an int; no range is enforced by this interface.
     */
    void onUploadProgress(int progress);
    void showUploadResult(UpLoadFile upLoadFile, int flag, String msg);
    void showDictionary(List<DictionaryBean> dictionaryList);

    void showError(int code, String msg);

}
