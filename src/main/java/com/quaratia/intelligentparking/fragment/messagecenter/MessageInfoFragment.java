/*
 * Shows a message detail screen. onArgumentsReady keeps the "id" argument, falling back to an
 * empty string when it is absent. onViewCreated posts that id to the pressMessage getById
 * endpoint, and a MessageInfoCallback holding this fragment handles the reply. Only the content
 * text view is bound, so the layout's other views are left as the layout defines them. onDestroy
 * clears the RichText in request and drops the reference.
 */
package com.quaratia.intelligentparking.fragment.messagecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MessageBean;

import app.network.NetworkRequester;
import app.message.MessageInfoCallback;
import com.zzhoujay.richtext.RichText;
import app.ui.list.BaseLayoutFragment;
import app.util.ParamMapBuilder;

import java.util.HashMap;

/**
 * 消息的详情Fragment
 */
public class MessageInfoFragment extends BaseLayoutFragment {

    public MessageBean message;

    @BindView(R.id.tvContent)
    public TextView tvContent;
    public RichText request;
    public String itemId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RichText.initCacheDir(getContext());
        // The id is the only parameter, so itemId must already have been set by onArgumentsReady.
        HashMap map = ParamMapBuilder.of("id", itemId);
        NetworkRequester requester = NetworkRequester.Holder.INSTANCE;
        MessageInfoCallback callback = new MessageInfoCallback(this);
        // The callback is registered with the shared requester before the post whose reply it will
        // receive.
        requester.requireCallback(callback);
        requester.delegate.post("https://203.0.113.10:8091/pressMessage/getById", map, callback);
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
