/*
 * Message centre with three equally spaced tabs, one list fragment each, in the order messages,
 * notices and car-life content.
 */
package com.quaratia.intelligentparking.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaratia.core.base.activity.BaseTabLayoutActivity;

import app.message.CarLifeListFragment;
import app.message.MessageListFragment;
import app.message.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseTabLayoutActivity {
    @Override
    public void loadArguments() {
        super.loadArguments();
        mTabLayout.setTabSpaceEqual(true);
    }

    @Override
    public List<Fragment> createFragments() {
        // The fragment order here must match createTitles, since the tabs pair each fragment with
        // the title at the same index.
        List<Fragment> fragmentList = new ArrayList<>();
        MessageListFragment messageFragment = new MessageListFragment();
        NewsListFragment newsFragment = new NewsListFragment();
        CarLifeListFragment carLifeFragment = new CarLifeListFragment();
        fragmentList.add(messageFragment);
        fragmentList.add(newsFragment);
        fragmentList.add(carLifeFragment);
        return fragmentList;
    }

    @Override
    public List<String> createTitles() {
        List<String> titleList = new ArrayList<>();
        titleList.add("消息");
        titleList.add("通知公告");
        titleList.add("车生活");
        return titleList;
    }


    /**
     * Adds nothing to the base onCreate; the tabs come from createFragments and createTitles.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
