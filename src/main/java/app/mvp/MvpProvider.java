package app.mvp;

/**
 * MvpProvider，提供 view, presenter, model 三个对象
 */

public interface MvpProvider<M extends MvpModel, V extends MvpView, P extends BasePresenter> {
    /**
     * If createPresenter returns null, the base classes skip presenter wiring.
     */
    P createPresenter();
    V getMvpView();
    M getModel();
}
