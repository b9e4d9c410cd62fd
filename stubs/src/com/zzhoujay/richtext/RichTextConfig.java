// Stand-in for RichText (com.zzhoujay.richtext), written for local runs and tests under Robolectric.
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichTextConfig {
    private RichTextConfig() {
    }

    /**
     * Only into is offered, unlike the library's builder with many settings.
     */
    public static final class RichTextConfigBuild {
        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichText into(TextView textView) {
            return new RichText(source, textView);
        }
    }
}
