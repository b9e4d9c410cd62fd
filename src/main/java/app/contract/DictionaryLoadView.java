/*
 * Receives loaded dictionary entries, errors with a code and message, and bare status codes.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.DictionaryBean;

import app.mvp.MvpView;

import java.util.List;

public interface DictionaryLoadView extends MvpView {

    void showDictionary(List<DictionaryBean> dictionaryList);

    void showError(int code, String msg);

    void onStatusCode(int code);
}
