/*
 * Wires the add row of MyCardFragment. A click starts CheckBindFragmentActivity with a title and
 * the AddCardFragment class name as extras. unbind removes the listener and throws if it is called
 * twice. No fields of the fragment are assigned here.
 */
package com.quaratia.intelligentparking.fragment.me.card;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaratia.core.base.activity.CheckBindFragmentActivity;
import com.quaratia.intelligentparking.R;

public class MyCardFragment_ViewBinding implements Unbinder {
    public MyCardFragment target;

    public View viewRlAdd;

    public MyCardFragment_ViewBinding(final MyCardFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClickView'");
        RelativeLayout rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        viewRlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The intent is built from the fragment's context and started through the
                // fragment, so it needs the fragment to be attached.
                Intent intent = new Intent(target.getContext(), CheckBindFragmentActivity.class);
                intent.putExtra("title", "添加银行卡");
                // Passes the class name string under "fragmentString" rather than an instance;
                // getName keeps it correct if AddCardFragment is renamed or moved.
                intent.putExtra("fragmentString", AddCardFragment.class.getName());
                target.startActivity(intent);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, after target was already cleared.
        MyCardFragment target = this.target; if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removing the listener drops the click handler's reference to the fragment.
        viewRlAdd.setOnClickListener(null);
        viewRlAdd = null;
    }
}
