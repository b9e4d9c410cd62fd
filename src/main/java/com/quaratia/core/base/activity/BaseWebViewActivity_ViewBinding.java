/*
 * Attaches the progress bar, WebView and not-found panel of a BaseWebViewActivity by id after the
 * parent binding has attached the title views, and clears them in unbind before the parent clears
 * its own.
 */
package com.quaratia.core.base.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.quaratia.core.R;

public class BaseWebViewActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  public BaseWebViewActivity webTarget;

  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    super(target, source);
    this.webTarget = target;

    // Each view is required, so a layout missing any of these ids fails the binding.
    target.webviewProgress = Utils.castView(Utils.findRequiredView(source, R.id.webview_progress, "field 'webviewProgress'"), R.id.webview_progress, "field 'webviewProgress'", ProgressBar.class);
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);

    target.rlNotFound = Utils.castView(Utils.findRequiredView(source, R.id.rl_notFound, "field 'rlNotFound'"), R.id.rl_notFound, "field 'rlNotFound'", RelativeLayout.class);

  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.webTarget;
    // A second unbind throws because the first one nulled webTarget; the parent check does the
    // same for its own target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.webTarget = null;
    target.webviewProgress = null;
    target.webView = null;
    target.rlNotFound = null;


    super.unbind();

  }
}
