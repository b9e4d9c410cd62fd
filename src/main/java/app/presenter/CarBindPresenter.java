/*
 * A presenter for a FormNetApi model and a DictionaryLoadView. Its release does nothing.
 */
package app.presenter;

import app.contract.FormNetApi;
import app.contract.DictionaryLoadView;
import app.mvp.BasePresenter;

public class CarBindPresenter extends BasePresenter<FormNetApi, DictionaryLoadView> {

    /**
     * Overrides release with no work, since this class adds no state.
     */
    @Override
    public void release() {

    }
}
