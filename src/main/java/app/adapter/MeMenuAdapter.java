/*
 * Binds MeMenuBean entries into the menu item layout, showing each entry's title and its icon
 * drawable.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MeMenuBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

public class MeMenuAdapter extends BaseRecyclerAdapter {

    public MeMenuAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_me_menu);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        MeMenuBean bean = (MeMenuBean) item;

        TextView tvText = holder.getTextView(R.id.tv_item_text);
        tvText.setText(bean.getTitle());

        ImageView ivPic = (ImageView) holder.getView(R.id.iv_item_pic);
        // getResId must be a drawable resource id; setImageResource resolves it at bind time.
        ivPic.setImageResource(bean.getResId());
    }
}
