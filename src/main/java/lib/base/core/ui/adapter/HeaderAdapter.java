package lib.base.core.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Wraps a list adapter and shows header views above its rows; header keys are their view types.
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseRecyclerAdapter inner;
    public final SparseArrayCompat<View> headers = new SparseArrayCompat<>();
    public int count = 100000;

    public HeaderAdapter(BaseRecyclerAdapter inner) {
        this.inner = inner;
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
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? headers.keyAt(position) : inner.getItemViewType(position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = headers.get(viewType);
        if (header != null) return new RecyclerView.ViewHolder(header) { };
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= getHeaderCount()) inner.bindViewHolder((BaseViewHolder) holder, position - getHeaderCount());
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             RecyclerView.ViewHolder holder, int localPosition) {
        return adapter == inner ? localPosition - getHeaderCount() : super.findRelativeAdapterPositionIn(adapter, holder, localPosition);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + inner.getItemCount() + getFooterCount();
    }
}
