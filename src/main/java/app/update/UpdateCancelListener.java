/*
 * Click handler for the update dialog's negative button. It reads the compel flag from the
 * payload's update data and either keeps the dialog open with a toast or dismisses it.
 */
package app.update;

import android.content.DialogInterface;

import app.common.AppContext;

import com.quaratia.core.bean.UpdateBean;

public class UpdateCancelListener implements DialogInterface.OnClickListener {
    public final ActivityHolder.Payload payload;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The payload must be an UpdatePayload, or this cast throws.
        UpdatePayload payload = (UpdatePayload) this.payload;
        boolean forced = "1".equals(((UpdateBean) payload.entity.getData()).getCompelUpdate());
        UpdateHolder updateHolder = payload.holder;
        // a forced update cannot be dismissed
        if (forced) {
            AppContext.showToast(updateHolder.activity, "这次需要更改，请点击更新");
        } else {
            updateHolder.dialog.dismiss();
        }
    }

    public UpdateCancelListener(UpdateHolder updateHolder, ActivityHolder.Payload payload) {
        this.payload = payload;
    }
}
