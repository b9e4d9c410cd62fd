/*
 * Shows each String item in one text view and reports taps on that view through listCallbacks,
 * with the row's adapter position.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Rows of plain strings; each item must be a String.
 */
public class StringAdapter extends BaseRecyclerAdapter {

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        // A non-String item throws ClassCastException here.
        holder.setText(R.id.string_view, (String) item);
        // The text view is registered as a child click target on every bind.
        holder.addChildClick(R.id.string_view);
    }

    public StringAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_string);
    }
}
