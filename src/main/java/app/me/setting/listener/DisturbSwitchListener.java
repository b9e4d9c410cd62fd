/*
 * Stores the do-not-disturb switch state in preferences under the "Disturb" key on every toggle,
 * then asks the shared PushSettingDelegate to refresh, so the new value is written before the
 * refresh call runs.
 */
package app.me.setting.listener;

import android.widget.CompoundButton;

import app.common.PrefsUtil;

import com.quaratia.intelligentparking.fragment.me.setting.PushSettingDelegate;

import java.util.Objects;

public final class DisturbSwitchListener implements CompoundButton.OnCheckedChangeListener{
    /**
     * Set once at construction and not checked until the first toggle arrives.
     */
    public final PushSettingDelegate delegate;

    public DisturbSwitchListener(PushSettingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PushSettingDelegate settingDelegate = this.delegate;
        // Throws NullPointerException before anything is written if no delegate was supplied.
        Objects.requireNonNull(settingDelegate);
        PrefsUtil.putBoolean("Disturb", isChecked);
        settingDelegate.updateDisturbSettings();
    }
}
