package app.mvp;

import java.lang.ref.WeakReference;

public abstract class BasePresenter {
    public MvpModel model;
    public MvpView view;

    public WeakReference viewRef;

    /**
     * Returns null when no view was attached or the reference was cleared.
     */
    public MvpView fetchView() {
        return viewRef == null ? null : (MvpView) viewRef.get();
    }

    /**
     * 在 presenter 销毁前做一些处理
     */
    public abstract void release();
}
