package app.contract;

import app.mvp.MvpView;

/**
 * Shares showError(int, String) with the other views here, and adds only onSubmitSuccess.
 */
public interface StatusView extends MvpView {

    void showError(int code, String msg);

    void onSubmitSuccess();
}
