/*
 * Receives failures as a code with a message, or as a bare status code.
 */
package app.contract;

import app.mvp.MvpView;

public interface ErrorListener extends MvpView {

    void onError(int code, String msg);
    void onStatusCode(int code);
}
