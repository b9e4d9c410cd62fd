/*
 * Supplies R.layout.view_invoice_list as the layout of this BaseLayoutFragment.
 */
package app.invoice;

import com.quaratia.intelligentparking.R;

import app.ui.list.BaseLayoutFragment;

public class InvoiceListLayout extends BaseLayoutFragment {
    @Override
    public int getLayoutId() {
        return R.layout.view_invoice_list;
    }
}
