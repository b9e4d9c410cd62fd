/*
 * Presenter tying DictUploadApi to UploadView; release has nothing to free.
 */
package app.presenter;

import app.contract.DictUploadApi;
import app.contract.UploadView;
import app.mvp.BasePresenter;

public class UploadPresenter extends BasePresenter<DictUploadApi, UploadView> {

    @Override
    public void release() {

    }
}
