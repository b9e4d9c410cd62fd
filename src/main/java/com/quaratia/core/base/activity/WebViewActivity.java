/*
 * Loads the URL from the url extra, read during the base onCreate before getUrl is called.
 */
package com.quaratia.core.base.activity;

public final class WebViewActivity extends BaseWebViewActivity {

    @Override
    public void readArguments() {
        super.readArguments();
        url = arguments.getString("url", "");
    }

    @Override
    public String getUrl() {
        return url;
    }
}
