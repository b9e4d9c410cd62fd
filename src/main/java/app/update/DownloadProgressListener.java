/*
 * Download progress callback that owns the holder's progress dialog. showProgress creates a
 * horizontal dialog with a 0-100 range, stores it in the holder and shows it; updateProgress moves
 * the bar and dismissProgress closes it. showProgress must run first, since the other two use
 * holder.progressDialog without a null check.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.widget.log.LogFacade;
import app.network.http.callback.TaskCallback;

public class DownloadProgressListener implements TaskCallback {

    public final UpdateHolder holder;

    public void dismissProgress() {
        this.holder.progressDialog.dismiss();
    }

    public void updateProgress(int i) {
        // Values are on the 0-100 scale set by setMax.
        this.holder.progressDialog.setProgress(i);
        LogFacade.logError(i + "");
    }

    public void showProgress() {
        this.holder.progressDialog = new ProgressDialog(this.holder.activity);
        this.holder.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.holder.progressDialog.setTitle("正在下载");
        this.holder.progressDialog.setMessage("请保持网络畅通,勿关闭手机,请稍后...");
        this.holder.progressDialog.setProgress(0);
        this.holder.progressDialog.setMax(100);
        this.holder.progressDialog.show();
        UpdateHolder updateHolder = this.holder;
        Dialog dialog = updateHolder.progressDialog;
        Activity activity = updateHolder.activity;
        Window window = dialog.getWindow();
        // stretch the dialog to 95% of the screen width, centered
        if (!(window == null || window.getAttributes() == null)) {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // For example, a display 1080 pixels wide gives a dialog width of 1026.
            attributes.width = (int) (((double) defaultDisplay.getWidth()) * 0.95d);
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }
        // The user cannot back out of the dialog while the download runs; only dismissProgress
        // closes it.
        this.holder.progressDialog.setCancelable(false);
    }

    public DownloadProgressListener(UpdateHolder updateHolder) {
        this.holder = updateHolder;
    }
}
