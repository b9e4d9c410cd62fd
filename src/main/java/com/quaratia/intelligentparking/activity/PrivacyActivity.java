/*
 * Web screen that loads the bundled asset page b.html rather than a remote address.
 */
package com.quaratia.intelligentparking.activity;

import com.quaratia.core.base.activity.BaseWebViewActivity;

public class PrivacyActivity extends BaseWebViewActivity {

    @Override
    public String getUrl() {
        return "file:///android_asset/b.html";
    }
}
