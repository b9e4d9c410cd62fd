package com.quaratia.intelligentparking.fragment.me.setting;

import app.ui.list.LazyLoadFragment;
import app.contract.ErrorListener;
import app.net.api.PathGetService;
import app.presenter.PasswordPresenter;

/**
 * 修改登录密码
 */
public abstract class ChangeLoginPasswordFragment extends LazyLoadFragment<PathGetService,ErrorListener,PasswordPresenter> implements ErrorListener {
}
