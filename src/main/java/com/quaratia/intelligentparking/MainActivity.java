/*
 * Hosts the app's bottom-tab home screen with three tabs, asks for fine and coarse location on
 * creation and starts an update check. A back press shows a prompt the first time and exits the
 * process only if a second press lands within two seconds. lastBackPressedTime carries the first
 * press between calls.
 */
package com.quaratia.intelligentparking;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.quaratia.core.base.activity.BaseBottomTabLayoutActivity;
import com.quaratia.core.bean.TabEntity;
import com.quaratia.intelligentparking.fragment.home.HomeFragment;
import com.quaratia.intelligentparking.fragment.home.map.NearByMapFragment;
import com.quaratia.intelligentparking.fragment.me.MeFragment;

import app.permission.PermissionRequest;
import app.common.AppContext;
import app.view.tablayout.CustomTabEntity;
import app.main.MainPermissionListener;
import app.update.UpdateCheckHolder;

import java.util.LinkedHashMap;

public class MainActivity extends BaseBottomTabLayoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // locationPermissions is filled by a field initializer, so it is already set when onCreate
        // runs after construction.
        PermissionRequest request = new PermissionRequest(this);
        request.permission(locationPermissions);
        request.request(new MainPermissionListener(MainActivity.this));
        new UpdateCheckHolder(this).check();
    }

    @Override
    public void initTabFragments(LinkedHashMap<CustomTabEntity, Fragment> fragmentLinkedHashMap) {
        // A LinkedHashMap keeps insertion order, so the tabs appear in the order of these put
        // calls: home, nearby, me.
        fragmentLinkedHashMap.put(new TabEntity("首页", R.drawable.tab_shouye,
                R.drawable.tab_shouye_select), new HomeFragment());
        fragmentLinkedHashMap.put(new TabEntity("附近", R.mipmap.ic_nearby_checked,
                R.mipmap.ic_nearby_unchecked),
                new NearByMapFragment());
        fragmentLinkedHashMap.put(new TabEntity("我的", R.drawable.tab_wode,
                R.drawable.tab_wode_select), new MeFragment());
    }

    //定位相关
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Time in milliseconds of the last back press that showed the prompt; it is zero before any
     * press.
     */
    public long lastBackPressedTime = 0;

    //人性化退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10,000 ms gives 10,000 > 2000, so it shows the prompt and stores
            // 10,000. A press at 11,500 then gives 1,500 and exits. A press at 12,100 instead
            // gives 2,100 and prompts again.
            if ((System.currentTimeMillis() - lastBackPressedTime) > 2000) // System.currentTimeMillis()无论何时调用，肯定大于2000
            {
                AppContext.showToast(this, "再按一次退出程序");
                lastBackPressedTime = System.currentTimeMillis();
            } else { // 否则退出
                System.exit(0); // 否则退出程序
            }
            // Returning true consumes every back press, so the default back handling never runs;
            // other keys fall through to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
