/*
 * Adds row selection to BaseRecyclerAdapter. selectedItems holds the selected adapter positions.
 * Each row click toggles its position and rebinds every row, so setSelectedState repaints them.
 * RADIO mode keeps at most one position, and other modes keep any number.
 */
package app.base.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Option;
import app.model.SelectMode;
import app.root.BottomTabConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows can be selected, one at a time (RADIO) or several (MULTIPLE) as styleConfig
 * says; a row shows its state through setSelectedState.
 */
public abstract class BaseItemAdapter<T> extends BaseRecyclerAdapter<T> {
    public Option styleConfig = new BottomTabConfig();
    /**
     * Holds positions, not items, in click order; removeItem and setItems do not adjust them.
     */
    public List<Integer> selectedItems = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View itemView, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(ViewGroup parent, View childView, int position);
    }

    public BaseItemAdapter(RecyclerView recyclerView, int layoutId) {
        super(recyclerView, layoutId);
    }

    public abstract void setSelectedState(View view, boolean selected);

    @Override
    public void bindItem(final BaseViewHolder holder, int position, T item) {
        setSelectedState(holder.itemView, selectedItems.contains(position));
        // Replaces the row click listener set by bindListeners, which runs earlier in
        // onBindViewHolder; the long-click listener stays in place.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer position = holder.getAdapterPosition();
                // position is an Integer, so this calls remove(Object) and drops that value, not
                // the element at that index.
                boolean selected = selectedItems.remove(position);
                // In RADIO mode with [2] selected, clicking row 5 gives [5], and clicking row 5
                // again gives [], so the single choice can be cleared.
                if (styleConfig.getMode() == SelectMode.RADIO) selectedItems.clear();
                if (!selected) selectedItems.add(position);
                notifyDataSetChanged();
                // the adapter's own listener, else the list's callback (often the same fragment): one call a click
                if (onItemClickListener != null) onItemClickListener.onItemClick(recyclerView, v, position);
                else if (itemCallback != null) itemCallback.onItemClick(recyclerView, v, position);
            }
        });
    }

    public List<T> getSelectedOrders() {
        List<T> selected = new ArrayList<>();
        // A stored position beyond the current data throws IndexOutOfBoundsException.
        for (Integer position : selectedItems) selected.add(data.get(position));
        return selected;
    }
}
