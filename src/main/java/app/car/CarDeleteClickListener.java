/*
 * Handles the confirm button of a car-delete dialog. It sets the list fragment's load mode to
 * DELETE, shows loading on the presenter's view, and has the presenter's ListModel load with that
 * action, the view's url and params, and a ListCallback bound to the same presenter.
 */
package app.car;

import android.content.DialogInterface;

import app.mvp.MvpView;
import app.mvp.model.list.ListModel;
import app.presenter.list.ListCallback;
import app.presenter.list.ListPresenter;
import app.mvp.page.multi.PageMultiView;
import app.model.ListAction;

import com.quaratia.intelligentparking.fragment.me.carmanage.CarListFragment;

public final class CarDeleteClickListener implements DialogInterface.OnClickListener {
    public final CarListFragment carListFragment;

    public CarDeleteClickListener(CarListFragment carListFragment) {
        this.carListFragment = carListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CarListFragment fragment = carListFragment;
        // One assignment both records DELETE on the fragment and yields the action passed to
        // loadList.
        ListAction action = fragment.loadMode = ListAction.DELETE;
        ListPresenter presenter = (ListPresenter) fragment.presenter;
        // Send the delete request through the presenter's model, using the view's url and params
        if (presenter.model != null) {
            // The view is fetched again and stored on the presenter before use. url and params are
            // read through presenter.view as a PageMultiView, so it must not be null there.
            MvpView view = presenter.fetchView();
            presenter.view = view;
            if (view != null) {
                ((PageMultiView) view).showLoading();
            }
            ((ListModel) presenter.model)
                    .loadList(action, ((PageMultiView) presenter.view).getUrl(), ((PageMultiView) presenter.view).getParams(), new ListCallback(presenter));
        }
    }
}
