/*
 * Backs a list with one row layout and a data list. onBindViewHolder first sets the click
 * listeners, then lets subclasses register child views in hideExtraViews, then fills the row in
 * bindItem. Row clicks and long clicks go to itemCallback, and child clicks travel through
 * BaseViewHolder to listCallbacks. setItems, addItems and removeItem change data and always redraw
 * every row.
 */
package app.base.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lib.app.core.adapter.base.ItemClickCallback;
import lib.app.core.adapter.base.ListPageCallbacks;
import lib.base.core.ui.adapter.HeaderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one row layout: subclasses fill a row in bindItem; row clicks go to
 * itemCallback, clicks on registered child views to listCallbacks.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public final RecyclerView recyclerView;
    public final int layoutId;
    public Context context;
    public List<T> data = new ArrayList<>();
    /**
     * Created lazily by getHeaderAdapter and reused after that.
     */
    public RecyclerView.Adapter wrapperAdapter;
    public ItemClickCallback itemCallback;
    public ListPageCallbacks listCallbacks;

    public BaseRecyclerAdapter(RecyclerView recyclerView, int layoutId) {
        this.recyclerView = recyclerView;
        this.layoutId = layoutId;
        this.context = recyclerView.getContext();
    }

    public abstract void bindItem(BaseViewHolder holder, int position, T item);

    public void bindListeners(final BaseViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it stays right after items
                // move.
                if (itemCallback != null) itemCallback.onItemClick(recyclerView, v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemCallback != null) itemCallback.onItemLongClick(recyclerView, v, holder.getAdapterPosition());
                // Returns true only when a callback exists, so the long press is consumed only
                // then.
                return itemCallback != null;
            }
        });
    }

    public void hideExtraViews(BaseViewHolder holder, int position) {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(this, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The order matters: BaseItemAdapter's bindItem replaces the click listener set here, so
        // it must run after this call.
        bindListeners(holder, position);
        hideExtraViews(holder, position);
        bindItem(holder, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public HeaderAdapter getHeaderAdapter() {
        if (wrapperAdapter == null) {
            wrapperAdapter = new HeaderAdapter(this);
        }
        return (HeaderAdapter) wrapperAdapter;
    }

    public void setItems(List<T> items) {
        // The given list is kept as is, not copied, so the caller's later changes show up on the
        // next redraw; null becomes an empty list.
        data = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // A null list adds nothing but still redraws.
        if (items != null) data.addAll(items);
        notifyDataSetChanged();
    }
}
