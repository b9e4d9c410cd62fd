/*
 * Base holder that pairs an activity with a label; Payload is an empty marker type for data handed
 * to listeners.
 */
package app.update;

import android.app.Activity;

public abstract class ActivityHolder<T> {
    public String label;
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public interface Payload {
    }
}
