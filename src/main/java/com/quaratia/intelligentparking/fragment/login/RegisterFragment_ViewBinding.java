/*
 * Binder for RegisterFragment: the constructor resolves the required et_phone view as an EditText
 * and then throws, and unbind always throws IllegalStateException.
 */
package com.quaratia.intelligentparking.fragment.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quaratia.intelligentparking.R;

public class RegisterFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

    public RegisterFragment_ViewBinding(RegisterFragment fragment, View source) {
        // findRequiredView fails if source lacks et_phone, and castView checks that the view is an
        // EditText.
        EditText etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        throw null;
    }


}
