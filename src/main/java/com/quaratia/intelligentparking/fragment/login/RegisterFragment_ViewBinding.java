package com.quaratia.intelligentparking.fragment.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

    public RegisterFragment_ViewBinding(RegisterFragment fragment, View source) {
        EditText etPhone = Utils.castView(Utils.findRequiredView(source, 2131296525, "field 'etPhone'"), 2131296525, "field 'etPhone'", EditText.class);
        throw null;
    }


}
