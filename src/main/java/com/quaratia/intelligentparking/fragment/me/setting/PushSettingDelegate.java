/*
 * Controls the push-notification and do-not-disturb switches. Their saved state lives in the
 * "newsPush" and "Disturb" preferences. When the view is inflated, each switch is restored from
 * its preference and the Getui PushManager is brought in line. Push is turned on or off, and a
 * silent period is set. The fragment has no presenter, model or MVP view. The switch listeners get
 * this fragment so they can act on it.
 */
package com.quaratia.intelligentparking.fragment.me.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.igexin.sdk.PushManager;
import com.quaratia.intelligentparking.R;

import app.ui.list.LazyLoadFragment;
import app.mvp.BasePresenter;
import app.mvp.MvpModel;
import app.mvp.MvpView;
import app.common.PrefsUtil;
import app.me.setting.listener.DisturbSwitchListener;
import app.me.setting.listener.NewsPushSwitchListener;

/**
 * Extends the raw LazyLoadFragment, so the three MVP hooks return null.
 */
public class PushSettingDelegate extends LazyLoadFragment {

    /**
     * The initial null is replaced when the binding runs.
     */
    @BindView(R.id.bll_start_time)
    public RelativeLayout mBllStartTime = null;
    @BindView(R.id.bll_end_time)
    public RelativeLayout mBllEndTime = null;
    @BindView(R.id.id_switch_news)
    public Switch idSwitchNews;
    @BindView(R.id.id_switch_disturb)
    public Switch idSwitchDisturb;
    @Override
    public  BasePresenter createPresenter() {
       return  null;
    }

    @Override
    public MvpModel getModel() {
        return null;
    }

    @Override
    public MvpView getMvpView() {
        return null;
    }

    @Override
    public Object getLayout() {
        return R.layout.layout_push_setting_delegate;
    }

    @Override
    public void loadData() {

    }

    /**
     * The stored flag is applied to the switch before the listener is attached, so restoring the
     * state does not fire the listener.
     */
    @Override
    public void onViewInflated(Bundle savedInstanceState, View view) {
        //1.初始化开关值
        boolean mPushServer = PrefsUtil.getBoolean("newsPush");
        idSwitchNews.setChecked(mPushServer);
        //切换回调
        idSwitchNews.setOnCheckedChangeListener(new NewsPushSwitchListener(this));
        // Re-sends the stored choice to the push SDK on every inflate, so the SDK matches the
        // switch even if they drifted apart.
        if (mPushServer) {
            PushManager.getInstance().turnOnPush(getActivity());
        } else {
            PushManager.getInstance().turnOffPush(getActivity());
        }
        //2.初始化免打扰设置
        updateDisturbSettings();
    }

    /**
     * 修改勿扰节点
     */
    public final void updateDisturbSettings() {
        boolean isDisturb = PrefsUtil.getBoolean("Disturb");
        idSwitchDisturb.setChecked(isDisturb);
        // The start and end time rows are shown only while do-not-disturb is on.
        mBllStartTime.setVisibility(isDisturb ? View.VISIBLE : View.GONE);
        mBllEndTime.setVisibility(isDisturb ? View.VISIBLE : View.GONE);
        idSwitchDisturb.setOnCheckedChangeListener(new DisturbSwitchListener(this));
          // In Getui's setSilentTime(context, beginHour, duration), enabled gives a silent period
          // from hour 23 lasting 8 hours. Disabled passes a duration of 0, which sets no silent
          // period.
          if(isDisturb){
              PushManager.getInstance().setSilentTime(getActivity(),23,8);
          }else{
              PushManager.getInstance().setSilentTime(getActivity(),23,0);
          }
    }

}
