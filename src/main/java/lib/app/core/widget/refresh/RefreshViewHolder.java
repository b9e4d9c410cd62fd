/*
 * Holds the context a refresh header uses and whether loading more is offered. Both values are
 * final and fixed at construction.
 */
package lib.app.core.widget.refresh;

import android.content.Context;

/**
 * Look of a RefreshLayout's header: whether it also offers loading more.
 */
public class RefreshViewHolder {
    public final Context context;
    public final boolean loadingMoreEnabled;

    public RefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = loadingMoreEnabled;
    }
}
