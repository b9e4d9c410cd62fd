/*
 * Adds dictionary delivery to the upload-result, error and status callbacks of UploadProgressView.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.DictionaryBean;
import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.mvp.MvpView;

import java.util.List;

public interface UploadResultView extends MvpView {

    void showUploadResult(UpLoadFile upLoadFile, int flag, String msg);

    void showError(int code, String msg);

    void showDictionary(List<DictionaryBean> dictionaryBeanList);

    void onStatusCode(int code);
}
