/*
 * Assigns AddCardFragment's card number field from the inflated view and clears it on unbind.
 * unbind throws if it is called a second time.
 */
package com.quaratia.intelligentparking.fragment.me.card;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratia.intelligentparking.R;

public class AddCardFragment_ViewBinding implements Unbinder {
    public AddCardFragment target;

    public AddCardFragment_ViewBinding(AddCardFragment target, View source) {
        this.target = target;
        // Requires a view with this id that is an EditText; otherwise binding fails with the given
        // field description.
        target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    }

    @Override
    public void unbind() {
        // target is nulled on the first unbind, so reaching this check with null means unbind was
        // called twice.
        AddCardFragment target = this.target; if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etCardNumber = null;

    }
}
