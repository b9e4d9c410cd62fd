/*
 * Complaint and feedback screen with two equal-width tabs, one for submitting feedback and one
 * listing past feedback, plus a "联系我们" action on the title bar. Tapping that action builds a
 * bottom-anchored call dialog on first use and keeps it in callDialog. The dialog's call row
 * reports back to this activity's onClick through builder.listener, which opens the phone dialer
 * with servicePhone.
 */
package com.quaratia.intelligentparking.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.DialogClickDispatcher;
import app.dialog.DialogClickRelay;
import app.dialog.MessageDialog;
import app.dialog.MessageDialog.Builder;
import app.me.suggest.SuggestListFragment;

import com.quaratia.core.base.activity.BaseTabLayoutActivity;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.fragment.me.suggest.CommitSuggestFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉建议
 *
 */
public class SuggestActivity extends BaseTabLayoutActivity implements DialogInterface.OnClickListener {
    /**
     * Used both as the text shown in the call dialog and as the number placed after "tel:" when
     * dialling.
     */
    public String servicePhone = "0000-0000000";
    /**
     * Null until the first tap on the right view; after that the same dialog is reused, so its
     * message keeps the servicePhone value it had when the dialog was built.
     */
    public MessageDialog callDialog;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == R.id.rl_call) {
            if (servicePhone != null && !servicePhone.isEmpty()) {
                // ACTION_DIAL only fills the number into the dialer and the user still presses
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The dialer is started from the application context rather than from this
                // activity, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri data = Uri.parse("tel:" + servicePhone);
                intent.setData(data);
                getApplication().startActivity(intent);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBarHelper.setTitle("投诉建议");
        titleBarHelper.setRightText("联系我们");
        View.OnClickListener rightClickListener = v -> {
            // The dialog is built once here and cached, so later taps skip straight to show.
            if(callDialog == null){
                Builder builder  = new Builder(this);
                builder.message = servicePhone;
                builder.listener = this;


                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                MessageDialog dialog = new MessageDialog(builder.context, R.style.DialogLight);
                View layout = inflater.inflate(R.layout.layout_dialog_call, null);
                // Adding the view here is what gives it layout params; inflating with a null
                // parent leaves them unset, and getLayoutParams below relies on them being
                // present.
                dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView tvMessage = layout.findViewById(R.id.tv_message);
                if (builder.message != null) {
                    tvMessage.setText(builder.message);
                }
                RelativeLayout rlCall = layout.findViewById(R.id.rl_call);
                Button btnCancel = layout.findViewById(R.id.btn_cancel);
                // The cast holds because builder was created with this activity as its context.
                Display d = ((Activity) builder.context).getWindowManager().getDefaultDisplay();
                //获取对话框当前的参值
                ViewGroup.LayoutParams p = layout.getLayoutParams();
                // Stretches the dialog to the full screen width; with the bottom gravity set next,
                // it sits as a panel along the bottom edge.
                p.width = d.getWidth(); //宽度设置为屏幕
                layout.setLayoutParams(p);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                // set the call and cancel buttons
                rlCall.setOnClickListener(new DialogClickDispatcher(builder, dialog));
                btnCancel.setOnClickListener(new DialogClickRelay(builder, dialog));
                // set the layout of the dialog
                dialog.setContentView(layout);

                // Caching the dialog keeps repeated taps from inflating and wiring a new one each
                // time.
                callDialog = dialog;
            }
            callDialog.show();
        };
        // only a visible right view gets the listener
        if (titleBarHelper.rightView.getVisibility() == View.VISIBLE) {
            titleBarHelper.rightView.setOnClickListener(rightClickListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public void loadArguments() {
        super.loadArguments();
        mTabLayout.setTabSpaceEqual(true);
    }

    @Override
    public List<Fragment> createFragments() {
        // The order must match createTitles: position 0 submits feedback and position 1 lists
        // earlier feedback.
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fragment commitSuggestFragment = new CommitSuggestFragment();
        Fragment suggestListFragment = new SuggestListFragment();
        fragments.add(commitSuggestFragment);
        fragments.add(suggestListFragment);

        return fragments;
    }

    @Override
    public List<String> createTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("投诉反馈");
        titles.add("我的反馈");
        return titles;
    }


}
