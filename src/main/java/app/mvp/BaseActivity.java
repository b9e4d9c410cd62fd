/*
 * Base MVP activity. onCreate sets the layout, binds ButterKnife views and creates the presenter,
 * hands it the model and view, and then calls onReady. onDestroy undoes the presenter wiring and
 * releases the presenter. Subclasses supply the layout and the three MVP objects.
 */
package app.mvp;

import android.os.Bundle;
import android.view.View;

import app.ui.base.StatusBarActivity;

import butterknife.ButterKnife;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

/**
 * MVP Activity 封装，提供 model 传递功能
 */
public abstract class BaseActivity<M extends MvpModel, V extends MvpView, P extends BasePresenter> extends StatusBarActivity implements MvpProvider<M, V, P> {
    public P presenter;
    public AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayout may return a layout resource id or a ready View; any other type, including
        // null, reaches the throw.
        if (getLayout() instanceof Integer) {
            setContentView((int) getLayout());
        } else if (getLayout() instanceof View) {
            setContentView((View) getLayout());
        } else {
            throw new ClassCastException("type of setLayout() must be in or View!");
        }
        // Binding runs after setContentView, so the views it binds already exist in the decor
        // view.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.presenter = createPresenter();
        if (presenter != null) {
            presenter.model = getModel();
            V view = getMvpView();
            // The view is held through a weak reference and is also copied into presenter.view by
            // fetchView.
            presenter.viewRef = new WeakReference<>(view);
            presenter.view = presenter.fetchView();
        }
        // onReady runs last, once the layout, the bindings and the presenter are all set up.
        onReady();
    }

    public abstract Object getLayout();

    /**
     * 初始化完成
     */
    public void onReady() {
    }

    /**
     * 消除资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The weak reference and the view field are cleared before release, so the presenter keeps
        // no view of the destroyed activity.
        if (presenter != null) {
            WeakReference viewRef = presenter.viewRef;
            if (viewRef != null) {
                viewRef.clear();
                presenter.viewRef = null;
            }
            presenter.view = null;
            presenter.release();
        }
    }
}
