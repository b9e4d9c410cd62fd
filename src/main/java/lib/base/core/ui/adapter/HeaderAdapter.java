/*
 * Wraps another RecyclerView adapter and puts header views in front of its rows. Headers take
 * positions 0 to headers.size()-1, and rows follow, shifted by that count. A header's view type is
 * its key, so the wrapped adapter's view types must not equal any header key, or a row would be
 * given a header's view. There are no footers, which is why getFooterCount is always 0.
 */
package lib.base.core.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows header views above the rows of a wrapped adapter. A header's view type is its key in
 * headers (keys count up from count); row positions given to the wrapped adapter and to its
 * holders exclude the headers.
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SparseArray<View> headers = new SparseArray<>();
    /**
     * Starting keys this high keeps header view types apart from the small numbers adapters tend
     * to return as view types.
     */
    public int count = 100000;
    public final RecyclerView.Adapter inner;

    public HeaderAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // A full change in the wrapped adapter redraws the whole combined list, headers included.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with two headers keyed 100000 and 100001: position 1 gives 100001, and position
        // 5 gives the wrapped adapter's view type for its row 3.
        return position < headers.size() ? headers.keyAt(position) : inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type found in headers means a header. Each header is one fixed View, so it goes
        // into a bare holder and can be on screen only once.
        View header = headers.get(viewType);
        if (header != null) {
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header views come ready made and need no binding. Rows go through bindViewHolder, which
        // also records the wrapped adapter in the holder, at the position minus the header count.
        if (position >= headers.size()) {
            inner.bindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             RecyclerView.ViewHolder holder, int localPosition) {
        // Lets a holder bound by the wrapped adapter report its position within that adapter: with
        // two headers, combined position 4 maps to row 2.
        return adapter == inner ? localPosition - headers.size() : super.findRelativeAdapterPositionIn(adapter, holder, localPosition);
    }
}
