package com.quaratia.intelligentparking.fragment.me.carmanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.intelligentparking.R;

import e.b.b;
import e.b.c_2;

public class CarAttestationFragment_ViewBinding implements Unbinder {
    public CarAttestationFragment target;

    public View ivPictureView;
    public View btnCommitView;

    public CarAttestationFragment_ViewBinding(final CarAttestationFragment target, View source) {
        this.target = target;

        View view;
        view = c_2.b(source, R.id.iv_picture, "field 'ivPicture' and method 'onViewClick'");
        ImageView ivPicture = c_2.a(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        ivPictureView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
        target.ivShow = c_2.a(c_2.b(source, R.id.iv_show, "field 'ivShow'"), R.id.iv_show, "field 'ivShow'", ImageView.class);
        view = c_2.b(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClick'");
        Button btnCommit = c_2.a(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void a() {
        CarAttestationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShow = null;

        ivPictureView.setOnClickListener(null);
        ivPictureView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
