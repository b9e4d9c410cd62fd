/*
 * Binds WalletDetailedBean rows with the change type, the creation time and a signed amount.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.WalletDetailedBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

public class WalletDetailAdapter extends BaseRecyclerAdapter {

    public WalletDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_wallet_detail);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        WalletDetailedBean bean = (WalletDetailedBean) item;

        // 变动类型
        holder.setText(R.id.tv_name, bean.getChangeTypeCH());
        // 时间
        holder.setText(R.id.tv_time, bean.getCreateTime());
        // 金额
        double amount = bean.getAmount();
        // Only positive amounts get a plus sign. Negatives already carry a minus from the double's
        // text, and zero gets no sign; for example, 5.0 shows +5.0 and -3.5 shows -3.5.
        holder.setText(R.id.tv_amount, (amount > 0 ? "+" : "") + amount);
    }
}
