/*
 * Has the same two callbacks as ErrorListener, with the first named showError.
 */
package app.contract;

import app.mvp.MvpView;

public interface ErrorView extends MvpView {

    void showError(int code, String msg);

    void onStatusCode(int code);

}
