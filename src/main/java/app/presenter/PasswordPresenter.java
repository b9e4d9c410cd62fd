/*
 * Pairs PasswordNetApi with ErrorListener through BasePresenter, and both password callbacks
 * report to its view.
 */
package app.presenter;

import app.contract.ErrorListener;
import app.contract.PasswordNetApi;
import app.mvp.BasePresenter;

public class PasswordPresenter extends BasePresenter<PasswordNetApi, ErrorListener> {

    /**
     * Overrides release with no work, since this class adds no state.
     */
    @Override
    public void release() {

    }
}
