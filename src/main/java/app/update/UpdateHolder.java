/*
 * Adds the update dialog and the download progress dialog to ActivityHolder, so that every
 * listener of one update works on the same dialogs.
 */
package app.update;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AlertDialog;

public abstract class UpdateHolder<T> extends ActivityHolder<T> {
    public AlertDialog dialog;
    public ProgressDialog progressDialog;

    public UpdateHolder(Activity activity) {
        super(activity);
    }
}
