/*
 * Base MVP fragment that wires a presenter on attach and unwires it on detach. It inflates its
 * layout and binds ButterKnife views, passes an optional top view to ImmersionBar, and shows or
 * hides a loading dialog. The steps follow the fragment lifecycle: onAttach sets up the presenter
 * and arguments before onCreateView inflates the layout. onViewInflated runs inside onCreateView,
 * after binding, and onViewCreated then looks for the top view.
 */
package app.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaratia.core.R;

import androidx.appcompat.app.AlertDialog;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.list.PermissionFragment;

import java.lang.ref.WeakReference;

/**
 * fragment 基类
 */
public abstract class BaseFragment<M extends MvpModel, V extends MvpView, P extends BasePresenter> extends PermissionFragment implements MvpProvider<M, V, P> {
    /**
     * loading dialog
     */
    public AlertDialog loadingDialog = null;
    /**
     * 根布局
     */
    public View rootView;

    /**
     * ButterKnife.Unbinder
     */
    public Unbinder unbinder = null;

    /**
     * 参数
     */
    public Bundle arguments;
    /**
     * top view
     */
    public View topView;
    /**
     * Null when createPresenter returns null, in which case all presenter wiring and release are
     * skipped.
     */
    public P presenter;

    public abstract Object getLayout();

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // createPresenter is called on every attach, not once per fragment object.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.model = getModel();
            V view = getMvpView();
            presenter.viewRef = new WeakReference<>(view);
            presenter.view = presenter.fetchView();
        }

        // The arguments are read before onCreateView, and onArgumentsReady runs only when the
        // fragment was given arguments.
        this.arguments = getArguments();
        if (arguments != null) {
            onArgumentsReady();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Same teardown as BaseActivity.onDestroy: the view references are cleared before release
        // is called.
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

    /**
     * 参数初始化完成
     */
    public void onArgumentsReady() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        if (getLayout() instanceof Integer) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate((int) getLayout(), container, false);
        } else if (getLayout() instanceof View) {
            view = (View) getLayout();
        } else {
            // Any other type, including null, fails here.
            throw new ClassCastException("type of setLayout() must be int or View!");
        }
        if (view != null) {
            rootView = view;
            // The Unbinder is kept so onDestroyView can release the bindings, and onViewInflated
            // runs after binding, so bound fields are usable there.
            unbinder = ButterKnife.bind(this, rootView);
            onViewInflated(savedInstanceState, view);
        }
        return view;
    }

    public void onViewInflated(Bundle savedInstanceState, View rootView) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only layouts that contain a view with id top_view have it registered with ImmersionBar
        // as the title bar; in other layouts topView stays null.
        topView = view.findViewById(R.id.top_view);
        if (topView != null) {
            ImmersionBar.setTitleBar(this, topView);
        }
    }

    /**
     * 显示载入提示
     */
    public void showLoading(final Context context) {
        // The dialog is built once, from the first context passed in, and later calls reuse it.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(context).setView(R.layout.hai_loading_alert).setCancelable(false).create();
        }
        if (loadingDialog.getWindow() != null) {
            // A default ColorDrawable is transparent, so only the hai_loading_alert layout is
            // visible.
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());//去掉windows背景
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        // 返回键
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.show();
            Activity activity = getActivity();
            // The width is set on the window attributes after show(). For example, a display 1080
            // pixels wide gives (int)(1080 * 0.95) = 1026 pixels.
            Window window = loadingDialog.getWindow();
            // 宽度为屏幕宽度的 95%，居中显示
            if (window != null && window.getAttributes() != null) {
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = (int) (defaultDisplay.getWidth() * 0.95);
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 隐藏载入提示
     */
    public void dismissLoading() {
        Dialog dialog = loadingDialog;
        // Calling this before showLoading, or a second time, does nothing, because the dialog must
        // exist and be showing.
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
