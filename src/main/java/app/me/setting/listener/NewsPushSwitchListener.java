/*
 * Stores the news push switch state under the "newsPush" key on every toggle, then calls the
 * delegate's updateDisturbSettings, the same refresh the disturb switch uses, so the stored value
 * is already written when that call runs.
 */
package app.me.setting.listener;

import android.widget.CompoundButton;

import app.common.PrefsUtil;

import com.quaratia.intelligentparking.fragment.me.setting.PushSettingDelegate;

import java.util.Objects;

public final class NewsPushSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final PushSettingDelegate delegate;

    public NewsPushSwitchListener(PushSettingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PushSettingDelegate settingDelegate = this.delegate;
        // A missing delegate fails here, before preferences change.
        Objects.requireNonNull(settingDelegate);
        PrefsUtil.putBoolean("newsPush", isChecked);
        settingDelegate.updateDisturbSettings();
    }
}
