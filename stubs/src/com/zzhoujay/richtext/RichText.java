// Stand-in for RichText (com.zzhoujay.richtext), written for local runs and tests under Robolectric.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

/** Renders HTML into a TextView with android.text.Html (links clickable; images are not fetched). */
public class RichText {
    private TextView textView;

    RichText(String source, TextView textView) {
        this.textView = textView;
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Creates the image cache directory (images are not downloaded by this stand-in). */
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Detaches from the TextView; the text already shown stays. */
    public void clear() {
        textView = null;
    }
}
