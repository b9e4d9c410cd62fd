/*
 * Pairs FileUploadApi with UploadResultView through BasePresenter, and both PersonalInfo callbacks
 * report to its view.
 */
package app.presenter;

import app.contract.FileUploadApi;
import app.contract.UploadResultView;
import app.mvp.BasePresenter;

public class PersonalInfoPresenter extends BasePresenter<FileUploadApi, UploadResultView> {

    /**
     * Overrides release with no work, since this class adds no state.
     */
    @Override
    public void release() {

    }
}
