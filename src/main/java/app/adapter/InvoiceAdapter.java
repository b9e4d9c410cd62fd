/*
 * Binds RecordInvoiceBean items into item_invoice rows, with the goods name, creation time and
 * amount each going straight into one text view. The base adapter calls bindItem for each row
 * after setting its click listeners.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.RecordInvoiceBean;

import app.base.recycler.BaseRecyclerAdapter;
import app.base.recycler.BaseViewHolder;

/**
 * Rows for item_invoice; the tax-included amount is shown raw, with no unit or number formatting.
 */
public class InvoiceAdapter extends BaseRecyclerAdapter {

    @Override
    public void bindItem(BaseViewHolder holder, int position, Object item) {
        // Any other item type throws ClassCastException here.
        RecordInvoiceBean bean = (RecordInvoiceBean) item;
        holder.setText(R.id.name_view, bean.getGoodsName());
        holder.setText(R.id.date_view, bean.getCreateTime());
        holder.setText(R.id.price_view, bean.getTaxIncludedAmount());
    }

    public InvoiceAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_invoice);
    }
}
