/*
 * Supplies tab options in RADIO select mode and returns the same drawable for the selected and
 * unselected backgrounds, so selecting a tab never changes its background.
 */
package app.root;

import app.model.Option;
import app.model.SelectMode;

import com.quaratia.core.R;

public class BottomTabConfig implements Option {
    @Override
    public int getSelectedBackground() {
        return R.drawable.shape_layout_nomal;
    }

    @Override
    public SelectMode getMode() {
        return SelectMode.RADIO;
    }

    @Override
    public int getUnselectedBackground() {
        return R.drawable.shape_layout_nomal;
    }
}
