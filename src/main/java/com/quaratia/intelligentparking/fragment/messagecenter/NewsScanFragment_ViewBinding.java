/*
 * Binds NewsScanFragment's content TextView, failing if the layout lacks it or it is not a
 * TextView, and nulls the field on unbind, which can succeed only once.
 */
package com.quaratia.intelligentparking.fragment.messagecenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class NewsScanFragment_ViewBinding implements Unbinder {
    public NewsScanFragment target;

    public NewsScanFragment_ViewBinding(NewsScanFragment target, View source) {
        this.target = target;

        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsScanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail the check above.
        this.target = null;

        target.tvContent = null;
    }
}
