/*
 * Receives one upload result with an int flag and a message, or an error or status code.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.UpLoadFile;

import app.mvp.MvpView;

public interface UploadProgressView extends MvpView {

    void showUploadResult(UpLoadFile upLoadFile, int flag, String msg);

    void showError(int code, String msg);

    void onStatusCode(int code);
}
