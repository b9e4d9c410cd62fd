/*
 * Shows an advertisement detail screen. onArgumentsReady stores the "id" argument, and
 * onViewCreated makes the title, time and image views visible. It then posts that id to the
 * getById endpoint, and a CarLifeInfoCallback holding this fragment handles the reply. The
 * arguments must be read before the view is created, or the request goes out without the id.
 * onDestroy clears the RichText held in request and drops the reference.
 */
package com.quaratia.intelligentparking.fragment.messagecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.CarLifeBean;

import app.network.NetworkRequester;
import app.message.CarLifeInfoCallback;
import com.zzhoujay.richtext.RichText;
import app.ui.list.BaseLayoutFragment;
import app.util.ParamMapBuilder;

import java.util.HashMap;

/**
 * 车生活详情Fragment
 */
public class CarLifeInfoFragment extends BaseLayoutFragment {

    public CarLifeBean carLife;
    public RichText request;
    /**
     * Set in onArgumentsReady. It is an empty string when no "id" was passed, and the request is
     * still sent with that value.
     */
    public String itemId;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tvTime)
    public TextView tvTime;

    @BindView(R.id.ivCenter)
    public ImageView ivCenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the RichText cache directory for this context before any rich content is
        // rendered.
        RichText.initCacheDir(getContext());
        // Only this screen makes these three views visible. The message detail screen shares the
        // same layout and leaves them as the layout defines them.
        tvTitle.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        ivCenter.setVisibility(View.VISIBLE);
        HashMap map = ParamMapBuilder.of("id", itemId);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        CarLifeInfoCallback callback = new CarLifeInfoCallback(this);
        // The callback is registered with the shared requester before the post whose reply it will
        // receive.
        requester.requireCallback(callback);
        requester.delegate.post("https://203.0.113.10:8091/advertisement/getById", map, callback);
    }

    @Override
    public void onArgumentsReady() {
        itemId = arguments.getString("id","");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_center_info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        request.clear();
        request = null;
    }
}
