/*
 * ClickAction that closes a ChoiceDialog from onViewClick. The builder parameter is ignored.
 */
package app.dialog;

import android.view.View;

import app.base.listener.ClickAction;

public class DismissAction extends ClickAction {

    public final ChoiceDialog dialog;

    public DismissAction(ChoiceDialog.Builder builder, ChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onViewClick(View view) {
        dialog.dismiss();
    }
}
