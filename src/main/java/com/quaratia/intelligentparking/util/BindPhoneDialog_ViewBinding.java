package com.quaratia.intelligentparking.util;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

/**
 * Construction looks up the required close view as an ImageView; the dialog has no field to keep it.
 */
public class BindPhoneDialog_ViewBinding implements Unbinder {
    public BindPhoneDialog target;

    public BindPhoneDialog_ViewBinding(BindPhoneDialog target, View source) {
        this.target = target;
        ImageView closeView = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
