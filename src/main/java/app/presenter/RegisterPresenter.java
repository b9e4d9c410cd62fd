/*
 * Pairs DictionaryNetApi with DictionaryView through BasePresenter, and all three Register
 * callbacks report to its view.
 */
package app.presenter;

import app.contract.DictionaryNetApi;
import app.contract.DictionaryView;
import app.mvp.BasePresenter;

public class RegisterPresenter extends BasePresenter<DictionaryNetApi, DictionaryView> {

    /**
     * Overrides release with no work, since this class adds no state.
     */
    @Override
    public void release() {

    }
}
