/*
 * Configures a selectable list for multiple selection, with the same drawable for selected and
 * unselected items, so selection never changes an item's background.
 */
package app.pagelist;

import com.quaratia.intelligentparking.R;

import app.model.Option;
import app.model.SelectMode;

public class MultipleStyleConfig implements Option {

    @Override
    public int getSelectedBackground() {
        return R.drawable.shape_layout_nomal;
    }

    @Override
    public SelectMode getMode() {
        return SelectMode.MULTIPLE;
    }

    @Override
    public int getUnselectedBackground() {
        return R.drawable.shape_layout_nomal;
    }

}
