/*
 * Forwards every click on its view to the given title activity's onBackPressed, so that view acts
 * as a back button.
 */
package app.ui.base;

import android.view.View;

import com.quaratia.core.base.activity.BaseTitleActivity;

public class BackClickListener implements View.OnClickListener {

  public final BaseTitleActivity activity;

  public BackClickListener(BaseTitleActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
