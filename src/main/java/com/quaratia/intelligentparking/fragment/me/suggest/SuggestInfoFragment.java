/*
 * Shows one submitted feedback entry. It reads the entry id from its arguments, sets up a
 * three-column attachment grid with a thin coloured divider, and then sends a GET request with
 * that id. The response goes to a SuggestInfoCallback that holds this fragment, so the view fields
 * must be bound before the request returns.
 */
package com.quaratia.intelligentparking.fragment.me.suggest;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaratia.intelligentparking.R;

import app.util.ParamMapBuilder;
import app.util.PictureUtils;
import app.adapter.AttachmentAdapter;
import app.me.suggest.SuggestInfoCallback;
import app.ui.list.BaseLayoutFragment;
import app.network.NetworkRequester;
import app.common.DividerItemDecoration;
import app.widget.log.LogFacade;

import java.util.HashMap;

public class SuggestInfoFragment extends BaseLayoutFragment {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_feedback_content)
    public TextView tvFeedbackContent;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.rl_image)
    public RelativeLayout rlImage;

    /**
     * Read from the "id" argument; empty when that argument is absent.
     */
    public String feedbackId;
    public AttachmentAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_suggest_info;
    }

    @Override
    public void onArgumentsReady() {
        feedbackId = arguments.getString("id", "");
        LogFacade.logError("Robin" + feedbackId);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class runs first so the bound views exist before they are configured below.
        super.onViewCreated(view, savedInstanceState);
        imageAdapter = new AttachmentAdapter(recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        Resources res = getResources();
        // A 2dp divider, converted to pixels for the current screen density and drawn in the
        // refresh colour.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 0, PictureUtils.dpToPx(getContext(), 2.0F), res.getColor(R.color.colorRefresh));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(imageAdapter);
        // 网络请求
        HashMap params = ParamMapBuilder.of("id", this.feedbackId);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        SuggestInfoCallback callback = new SuggestInfoCallback(this);
        // The callback is registered with the requester before the request that reports to it is
        // sent.
        requester.requireCallback(callback);
        requester.delegate.get("https://203.0.113.10:8091/complaintPropose/getById", params, callback);
    }
}
