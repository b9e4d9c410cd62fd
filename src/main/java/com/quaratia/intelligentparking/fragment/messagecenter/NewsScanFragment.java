/*
 * Renders a parking news item that is passed in, without fetching anything. onArgumentsReady reads
 * the serialized NewsBean under "entry" and keeps its content. onViewCreated renders that content
 * as rich text into tvContent and keeps the returned RichText so that onDestroy can clear it. The
 * content must therefore be set before the view is created.
 */
package com.quaratia.intelligentparking.fragment.messagecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.NewsBean;

import com.zzhoujay.richtext.RichText;
import app.ui.list.BaseLayoutFragment;
import app.widget.log.LogFacade;

/**
 * 停车资讯详情Fragment
 */

public class NewsScanFragment extends BaseLayoutFragment {

    @BindView(R.id.tvContent)
    public TextView tvContent;

    public NewsBean news;
    public String newsContent;
    public RichText request;

    @Override
    public void onArgumentsReady() {
        // Precondition: the arguments must carry a NewsBean under "entry", because getContent is
        // called on whatever is read here.
        news = (NewsBean) arguments.getSerializable("entry");
        newsContent = news.getContent();
        LogFacade.logError(newsContent);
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RichText.initCacheDir(getContext());
        // The returned RichText is kept in request so that onDestroy can clear it.
        request = RichText.from(newsContent).into(tvContent);
    }
}
