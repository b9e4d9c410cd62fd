/*
 * A Runnable that selects the last entry of a list view. The adapter must be set, and an empty
 * adapter passes -1.
 */
package app.view.scroll;

import android.widget.AbsListView;

public final class AbsListViewBottomTask implements Runnable {
    public final AbsListView listView;

    public AbsListViewBottomTask(AbsListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.setSelection(listView.getAdapter().getCount() - 1);
    }
}
