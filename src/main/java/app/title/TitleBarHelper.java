/*
 * Looks up a BaseTitleActivity's title bar views once at construction, then sets their text,
 * colours and images on request. It has to be built after the activity's layout is set, because
 * findViewById finds nothing before that and the fields would stay null.
 */
package app.title;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.core.R;
import com.quaratia.core.base.activity.BaseTitleActivity;

/**
 * Fills the title bar of a BaseTitleActivity: back icon (backView), title, and a right text or
 * icon (rightView is whichever of the two was set last).
 */
public class TitleBarHelper {
    public final BaseTitleActivity activity;
    public final ImageView backView;
    public final TextView titleView;
    public View rightView;

    public TitleBarHelper(BaseTitleActivity activity) {
        this.activity = activity;
        backView = activity.findViewById(R.id.iv_left);
        titleView = activity.findViewById(R.id.tv_title);
        rightView = activity.findViewById(R.id.tv_right);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Tints the back icon with the given colour. */
    public void setLeftIcon(int colorId) {
        // colorId must be a colour resource id resolved through the activity's resources. An id
        // with no colour resource behind it throws Resources.NotFoundException.
        backView.setColorFilter(activity.getResources().getColor(colorId));
    }

    public void setTitleColor(int colorId) {
        titleView.setTextColor(activity.getResources().getColor(colorId));
    }

    public void setBackIcon(int drawableId) {
        backView.setImageResource(drawableId);
    }

    public void setRightText(String text) {
        rightView = activity.findViewById(R.id.tv_right);
        ((TextView) rightView).setText(text);
        rightView.setVisibility(View.VISIBLE);
    }

    public void setRightIcon(int drawableId) {
        rightView = activity.findViewById(R.id.iv_right);
        ((ImageView) rightView).setImageResource(drawableId);
        // Only the chosen view is made visible and the other right-hand view keeps its visibility,
        // so calling both setters leaves both shown.
        rightView.setVisibility(View.VISIBLE);
    }
}
