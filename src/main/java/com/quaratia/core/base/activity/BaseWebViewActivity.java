/*
 * Shows a URL supplied by a subclass in a WebView with a progress bar and a not-found panel.
 * onCreate configures the WebView, installs a page client and a chrome client, and loads getUrl.
 * Page events are mostly turned into integer codes posted to WebHandler, which runs on the thread
 * that created it and shows or hides the progress bar and the not-found panel. A page start also
 * schedules a delayed timeout message that only a finished page cancels, because the finish code
 * clears all pending messages.
 */
package com.quaratia.core.base.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quaratia.core.R;

import app.widget.log.LogFacade;

public abstract class BaseWebViewActivity extends BaseTitleActivity {

    /**
     * Message codes are offsets from this base: +1 page started, +2 page finished, +3 load error,
     * +4 timeout.
     */
    public static final int DEFAULT_FLAG = 0;

    // 页面加载超时时间(毫秒)，超时后显示未找到页面
    public long timeoutMillis = 30000 * 2;
    @BindView(R.id.webview_progress)
    public ProgressBar webviewProgress;
    @BindView(R.id.web_view)
    public WebView webView;
    public WebHandler loadHandler;
    @BindView(R.id.rl_notFound)
    public RelativeLayout rlNotFound;

    public abstract String getUrl();

    public String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the clients are installed, since every page callback posts to it.
        loadHandler = new WebHandler();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setAllowFileAccess(true); //允许访问文件
        webSettings.setDomStorageEnabled(true);// 开启 DOM 存储功能
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setBuiltInZoomControls(true);   //是否启用内置缩放机制
        webSettings.setDisplayZoomControls(false);  //是否显示缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//JS支持新窗口，触发 onCreateWindow（）。
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        // This later setting replaces the cache-else-network mode set above, so pages load without
        // the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.requestFocusFromTouch(); //触摸焦点起作用

        //设置webViewClient
        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.loadUrl(getUrl());

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void onDestroy() {
        // Dropping pending messages keeps a queued timeout from touching views after the activity
        // is gone.
        loadHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public class WebHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Code +1 shows the bar, +3 hides it, and +2 hides it and drops every pending message
            // including the timeout. Code +4 hides the bar and reveals the not-found panel.
            if (msg.what == DEFAULT_FLAG + 1) {
                webviewProgress.setVisibility(View.VISIBLE);
            }
            if (msg.what == DEFAULT_FLAG + 3) {
                webviewProgress.setVisibility(View.GONE);
            }
            if (msg.what == DEFAULT_FLAG + 2) {
                webviewProgress.setVisibility(View.GONE);
                removeCallbacksAndMessages(null);
            }
            if (msg.what == DEFAULT_FLAG + 4) {
                webviewProgress.setVisibility(View.GONE);
                rlNotFound.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * 页面内点击打开连接加载
     */
    public class PageWebViewClient extends WebViewClient {
        //该方法已废弃
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            LogFacade.logError("这里进行无网络或错误处理");
            // Errors only hide the progress bar; the scheduled timeout stays queued.
            loadHandler.sendEmptyMessage(DEFAULT_FLAG + 3);
            LogFacade.logError("WebViewFragment" + "onReceivedError");
        }

        @Override
        public void onReceivedError(WebView webView, final WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            LogFacade.logError("报告错误信息");
            loadHandler.sendEmptyMessage(DEFAULT_FLAG + 3);
            // Only a main-frame failure reveals the not-found panel; failed sub-resources such as
            // images just hide the bar.
            if (webResourceRequest.isForMainFrame())
                rlNotFound.setVisibility(View.VISIBLE);
        }

        //该方法已废弃
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogFacade.logError("在点击请求的是链接是才会调用");
            // Every clicked link loads in this same WebView, and returning true stops the system
            // from handling it elsewhere.
            view.loadUrl(url);
            LogFacade.logError("WebViewFragment" + "shouldOverrideUrlLoading");
            return true;
        }

        /**
         * 在页面加载结束时调用。
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogFacade.logError("在页面加载结束时调用。");
            LogFacade.logError("WebViewFragment" + "onPageFinished");
            loadHandler.sendEmptyMessage(DEFAULT_FLAG + 2);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            LogFacade.logError("WebViewFragment" + "onPageStarted");
            loadHandler.sendEmptyMessage(DEFAULT_FLAG + 1);
            // The timeout is 30000 * 2 = 60000 ms; if onPageFinished does not come first, code +4
            // shows the not-found panel. Each page start schedules another timeout.
            loadHandler.sendEmptyMessageDelayed(DEFAULT_FLAG + 4, timeoutMillis);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any SSL error cancels the load, so a page with a certificate error is not shown.
            sslErrorHandler.cancel();
        }
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Progress from 0 to 100 goes straight to the bar.
            webviewProgress.setProgress(newProgress);
            LogFacade.logError("WebViewFragment" + "onProgressChanged");
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            LogFacade.logError("WebViewFragment" + "onReceivedTitle");
        }
    }


}
