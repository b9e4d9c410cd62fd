package app.invoice;

import app.ui.list.BaseLayoutFragment;

public class InvoiceListLayout extends BaseLayoutFragment {
    @Override
    public int getLayoutId() {
        return 2131493113;
    }
}
