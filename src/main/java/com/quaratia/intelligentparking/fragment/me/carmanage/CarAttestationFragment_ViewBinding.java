/*
 * Connects CarAttestationFragment to its inflated layout. It finds iv_picture and btn_commit,
 * routes both to onViewClick through debounced listeners, and assigns ivShow. unbind undoes this
 * exactly once, and the null target marks the binding as cleared.
 */
package com.quaratia.intelligentparking.fragment.me.carmanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.intelligentparking.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarAttestationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on it to detect a second call.
     */
    public CarAttestationFragment target;

    /**
     * These views are kept only so that unbind can detach their listeners.
     */
    public View ivPictureView;
    public View btnCommitView;

    public CarAttestationFragment_ViewBinding(final CarAttestationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout lacks the id, so the layout and
        // fragment must stay in step.
        view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onViewClick'");
        ImageView ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        ivPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // ivShow only displays the uploaded image, so it gets no click listener.
        target.ivShow = Utils.castView(Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow'"), R.id.iv_show, "field 'ivShow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
        Button btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CarAttestationFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field stops the fragment from holding the view after unbinding.
        target.ivShow = null;

        // Listeners are removed so the views no longer reference the fragment through the
        // anonymous classes.
        ivPictureView.setOnClickListener(null);
        ivPictureView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
