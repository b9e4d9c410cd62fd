/*
 * Receives the dictionary list or an error, and is told when to stop its loading indicator.
 */
package app.contract;

import com.quaratia.intelligentparking.bean.DictionaryBean;

import app.mvp.MvpView;

import java.util.List;

public interface DictionaryView extends MvpView {

    void showDictionary(List<DictionaryBean> dictionaries);
    void showError(int code, String msg);

    void dismissLoading();
}
