/*
 * Binds the news title, publish time and source into item_news rows, one text view each, with no
 * formatting or visibility changes.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.NewsBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Rows for item_news built from NewsBean items, using the bean's display-ready publish time as
 * given.
 */
public class NewsAdapter extends BaseRecyclerAdapter {

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        // Any item that is not a NewsBean throws ClassCastException.
        NewsBean bean = (NewsBean) item;
        holder.setText(R.id.title_view, bean.getTitle());
        holder.setText(R.id.date_view, bean.getPublishTimeCh());
        holder.setText(R.id.source_view, bean.getSource());
    }

    public NewsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_news);
    }
}
