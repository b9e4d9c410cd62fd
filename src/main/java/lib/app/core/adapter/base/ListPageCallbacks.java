/*
 * Both hooks default to empty, so an implementation overrides only the ones it needs.
 */
package lib.app.core.adapter.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Told when a view a row registered with BaseViewHolder.addChildClick is clicked.
 */
public interface ListPageCallbacks<T> {
    default void initData() {
    }

    default void onItemChildClick(ViewGroup parent, View childView, int position) {
    }
}
