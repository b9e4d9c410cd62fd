/*
 * A Runnable that scrolls a ScrollView to its bottom with fullScroll; as a Runnable, it can be
 * posted to run later.
 */
package app.view.scroll;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollViewBottomTask implements Runnable {
    public final ScrollView scrollView;

    public ScrollViewBottomTask(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
