package com.quaratia.intelligentparking.fragment.login;

import android.annotation.SuppressLint;

import app.contract.DictionaryView;
import app.net.api.DictionaryService;
import app.presenter.RegisterPresenter;
import app.mvp.BaseFragment;

/**
 * Fragment：注册页面
 */
@Deprecated
@SuppressLint("NonConstantResourceId")
public abstract class RegisterFragment extends BaseFragment<DictionaryService, DictionaryView, RegisterPresenter> implements DictionaryView {

}
