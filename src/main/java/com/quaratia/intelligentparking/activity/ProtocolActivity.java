/*
 * Web screen that loads the bundled asset page a.html from the app's assets folder.
 */
package com.quaratia.intelligentparking.activity;

import com.quaratia.core.base.activity.BaseWebViewActivity;

public class ProtocolActivity extends BaseWebViewActivity {

    @Override
    public String getUrl() {
        return "file:///android_asset/a.html";
    }
}
