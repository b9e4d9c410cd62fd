/*
 * Binds the same MeMenuBean title and icon as the plain menu adapter, but into the row layout, and
 * gives position 2 its own view type.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MeMenuBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

public class MeMenuVariantAdapter extends BaseRecyclerAdapter {

    public MeMenuVariantAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_me_menu_row);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        MeMenuBean bean = (MeMenuBean) item;

        TextView tvText = holder.getTextView(R.id.tv_item_text);
        tvText.setText(bean.getTitle());

        ImageView ivPic = (ImageView) holder.getView(R.id.iv_item_pic);
        ivPic.setImageResource(bean.getResId());
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        // Only position 2 returns the divider layout id as its view type, and every other position
        // keeps the base type. A list of three or more items therefore has exactly one
        // divider-typed slot, always the third.
        if (position == 2) {
            itemViewType = R.layout.item_me_menu_divider;
        } else {
            itemViewType = super.getItemViewType(position);
        }
        return itemViewType;
    }
}
