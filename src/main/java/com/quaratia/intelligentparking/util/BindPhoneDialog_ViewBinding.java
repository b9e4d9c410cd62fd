package com.quaratia.intelligentparking.util;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

/**
 * Construction looks up the required close view as an ImageView and then always throws a
 * NullPointerException; unbind always throws as well.
 */
public class BindPhoneDialog_ViewBinding implements Unbinder {
    public BindPhoneDialog_ViewBinding(BindPhoneDialog target, View source) {
        ImageView closeView = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
