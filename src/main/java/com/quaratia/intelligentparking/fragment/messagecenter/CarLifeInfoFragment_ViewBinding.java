/*
 * Binds the four views of CarLifeInfoFragment from the inflated layout into its public fields and
 * nulls them again on unbind. The constructor fails at once if any id is absent from source or
 * names a view of the wrong class. unbind can succeed only once.
 */
package com.quaratia.intelligentparking.fragment.messagecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class CarLifeInfoFragment_ViewBinding implements Unbinder {
    public CarLifeInfoFragment target;

    public CarLifeInfoFragment_ViewBinding(CarLifeInfoFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, naming the field, when the id is not
        // found under source. castView throws when the view is not of the requested class.
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
        target.ivCenter = Utils.castView(Utils.findRequiredView(source, R.id.ivCenter, "field 'ivCenter'"), R.id.ivCenter, "field 'ivCenter'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarLifeInfoFragment target = this.target;
        // A second call ends here with an exception, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds its views after unbinding.
        target.tvContent = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.ivCenter = null;
    }
}
