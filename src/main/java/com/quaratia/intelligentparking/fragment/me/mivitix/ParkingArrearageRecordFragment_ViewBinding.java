/*
 * Wires ParkingArrearageRecordFragment's layout to its fields and click handler. The constructor
 * requires each id to exist with the expected view type, stores five views in the fragment's
 * fields, and routes clicks on the time row, invoice row and pay button to onClickView through
 * debouncing listeners. unbind undoes this in order: it clears the target, nulls the fragment's
 * fields, detaches the three listeners and then lets the base class unbind.
 */
package com.quaratia.intelligentparking.fragment.me.mivitix;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.core.base.fragment.BaseMessageLazyFragment_ViewBinding;
import com.quaratia.intelligentparking.R;

public class ParkingArrearageRecordFragment_ViewBinding extends BaseMessageLazyFragment_ViewBinding {
    /**
     * Kept non-null only while bound; unbind uses it to detect a second call.
     */
    public ParkingArrearageRecordFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    public View rlTimeView;
    public View rlInvoiceView;
    public View btnPayView;

    public ParkingArrearageRecordFragment_ViewBinding(final ParkingArrearageRecordFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing id fails with the given description naming the field and method. The cast view
        // is used only to check its type; the listener is set on the raw view.
        view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onClickView'");
        RelativeLayout rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        rlTimeView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive while a previous click
        // is still being dispatched, which guards against double taps on the pay button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onClickView'");
        RelativeLayout rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
        rlInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClickView'");
        Button btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvCost = Utils.castView(Utils.findRequiredView(source, R.id.tv_cost, "field 'tvCost'"), R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.llCount = Utils.castView(Utils.findRequiredView(source, R.id.ll_count, "field 'llCount'"), R.id.ll_count, "field 'llCount'", LinearLayout.class);
        target.rlBottom = Utils.castView(Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ParkingArrearageRecordFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding views after unbinding; touching
        // them afterwards gives a NullPointerException.
        target.tvTime = null;
        target.tvCount = null;
        target.tvCost = null;
        target.llCount = null;
        target.rlBottom = null;

        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
        rlInvoiceView.setOnClickListener(null);
        rlInvoiceView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;

        // The base class unbinds last, after this class's own references are cleared.
        super.unbind();
    }
}
