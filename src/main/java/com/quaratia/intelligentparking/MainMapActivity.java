/*
 * A plain status-bar screen that shows the activity_main_map layout and uses the same two-press
 * back exit as MainActivity, with its own timestamp field.
 */
package com.quaratia.intelligentparking;

import android.os.Bundle;
import android.view.KeyEvent;

import app.ui.base.StatusBarActivity;
import app.common.AppContext;

public class MainMapActivity extends StatusBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_map);
    }

    public long lastBackPressedTime = 0;

    //人性化退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The prompt shows again whenever more than 2000 ms has passed since the last prompt.
            // Returning true below keeps the back key from closing the screen.
            if ((System.currentTimeMillis() - lastBackPressedTime) > 2000) // System.currentTimeMillis()无论何时调用，肯定大于2000
            {
                AppContext.showToast(this, "再按一次退出程序");
                lastBackPressedTime = System.currentTimeMillis();
            } else { // 否则退出
                System.exit(0); // 否则退出程序
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
