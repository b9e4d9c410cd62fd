/*
 * Binds the seven display views of SuggestInfoFragment from the inflated layout, and nulls them
 * again on unbind. Each lookup uses Butterknife's required-view helper, so a missing id stops
 * binding with an exception naming the field. Calling unbind a second time throws because target
 * has already been cleared.
 */
package com.quaratia.intelligentparking.fragment.me.suggest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quaratia.intelligentparking.R;

import butterknife.internal.Utils;

public class SuggestInfoFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind.
     */
    public SuggestInfoFragment target;

    /**
     * The views are looked up by id in the inflated layout and cast to their declared types; a
     * wrong view type fails at the cast.
     */
    public SuggestInfoFragment_ViewBinding(SuggestInfoFragment target, View source) {
        this.target = target;

        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvFeedbackContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_feedback_content, "field 'tvFeedbackContent'"), R.id.tv_feedback_content, "field 'tvFeedbackContent'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llBottom = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rlImage = Utils.castView(Utils.findRequiredView(source, R.id.rl_image, "field 'rlImage'"), R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SuggestInfoFragment target = this.target;
        // Guards against double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment release its views once they are destroyed.
        target.tvContent = null;
        target.tvTime = null;
        target.tvType = null;
        target.tvFeedbackContent = null;
        target.recyclerView = null;
        target.llBottom = null;
        target.rlImage = null;
    }
}
