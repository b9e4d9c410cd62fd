/*
 * Holds a presenter's model and view; fetchView reads the weak view reference and gives null when
 * it is unset or cleared.
 */
package app.mvp;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<M extends MvpModel, V extends MvpView> {
    public M model;
    public V view;

    public WeakReference viewRef;

    public V fetchView() {
        return viewRef == null ? null : (V) viewRef.get();
    }

    /**
     * 在 presenter 销毁前做一些处理
     */
    public abstract void release();
}
