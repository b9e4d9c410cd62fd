/*
 * Binds VoucherRuleBean rows as numbered recharge rules, with the last row showing a notice
 * instead.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.VoucherRuleBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

public class VoucherRuleAdapter extends BaseRecyclerAdapter {

    public VoucherRuleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_voucher_rule);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        VoucherRuleBean bean = (VoucherRuleBean) item;

        // For example, position 0 with amount 100 and gift 10 reads 1、充值满100元，送10元. A one-item
        // list shows only the notice.
        holder.setText(R.id.tv_content,
                position == data.size() - 1 ? bean.getNotice() : (position + 1 + "、充值满" + bean.getAmount() + "元，送" + bean.getGiftAmount() + "元"));
    }

}
