/*
 * Binds MessageBean rows into the message item layout with a title, a creation time and a detail
 * label.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MessageBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

public class MessageAdapter extends BaseRecyclerAdapter {

    public MessageAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_message);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        // The detail text is the same fixed 查看详情 label on every row; nothing from the bean feeds
        // it.
        MessageBean bean = (MessageBean) item;

        // 标题
        holder.setText(R.id.tv_title, bean.getTitle());

        // 时间
        holder.setText(R.id.tv_time, bean.getCreateTime());

        // 详情
        holder.setText(R.id.tv_detail, "查看详情");
    }

}
