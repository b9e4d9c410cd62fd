package lib.base.core.ui.adapter;

<<<<<<< HEAD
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
=======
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
    public int count = 100000;
    public final RecyclerView.Adapter inner;

    public HeaderAdapter(RecyclerView.Adapter inner) {
>>>>>>> i7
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
<<<<<<< HEAD
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? headers.keyAt(position) : inner.getItemViewType(position - getHeaderCount());
=======
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? headers.keyAt(position) : inner.getItemViewType(position - headers.size());
>>>>>>> i7
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = headers.get(viewType);
<<<<<<< HEAD
        if (header != null) return new RecyclerView.ViewHolder(header) { };
=======
        if (header != null) {
            return new RecyclerView.ViewHolder(header) {
            };
        }
>>>>>>> i7
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
<<<<<<< HEAD
        if (position >= getHeaderCount()) inner.bindViewHolder((BaseViewHolder) holder, position - getHeaderCount());
=======
        if (position >= headers.size()) {
            inner.bindViewHolder(holder, position - headers.size());
        }
>>>>>>> i7
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             RecyclerView.ViewHolder holder, int localPosition) {
<<<<<<< HEAD
        return adapter == inner ? localPosition - getHeaderCount() : super.findRelativeAdapterPositionIn(adapter, holder, localPosition);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + inner.getItemCount() + getFooterCount();
=======
        return adapter == inner ? localPosition - headers.size() : super.findRelativeAdapterPositionIn(adapter, holder, localPosition);
>>>>>>> i7
    }
}
