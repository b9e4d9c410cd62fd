/*
 * Wraps one inflated row and keeps its adapter, so that child click targets can report to that
 * adapter's listCallbacks. Each getter looks the id up with findViewById on every call and casts
 * the result; a wrong view type throws ClassCastException.
 */
package app.base.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecyclerAdapter: finds the row's views and registers child click targets.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BaseRecyclerAdapter adapter;

    public BaseViewHolder(BaseRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public TextView getTextView(int id) {
        return (TextView) getView(id);
    }

    public ImageView getImageView(int id) {
        return (ImageView) getView(id);
    }

    public void setText(int id, CharSequence text) {
        getTextView(id).setText(text);
    }

    public void addChildClick(int id) {
        // The holder itself is the listener, so all registered children share onClick and are told
        // apart by the view passed in.
        getView(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (adapter.listCallbacks != null)
            adapter.listCallbacks.onItemChildClick(adapter.recyclerView, v, getAdapterPosition());
    }
}
