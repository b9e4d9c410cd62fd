/*
 * A presenter for a FileNetApi model and an UploadProgressView. Its release does nothing.
 */
package app.presenter;

import app.contract.FileNetApi;
import app.contract.UploadProgressView;
import app.mvp.BasePresenter;

public class CarAttestationPresenter extends BasePresenter<FileNetApi, UploadProgressView> {

    /**
     * Overrides release with no work, since this class adds no state.
     */
    @Override
    public void release() {

    }
}
