/*
 * Both methods default to empty, so an implementation overrides only the kind of click it handles.
 */
package lib.app.core.adapter.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Told when a row of a BaseRecyclerAdapter is clicked or long-clicked.
 */
public interface ItemClickCallback {
    default void onItemClick(ViewGroup parent, View itemView, int position) {
    }

    default void onItemLongClick(ViewGroup parent, View itemView, int position) {
    }
}
