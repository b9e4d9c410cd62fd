/*
 * Builds a horizontal strip of equal-width tabs from CustomTabEntity items, and recolours their
 * icons and titles when the current index changes. setTabData rebuilds the child views and
 * reapplies currentTab. setCurrentTab pairs children with entities by index, so the list and the
 * views must stay the same length. The select listener is only stored here.
 */
package com.quaratia.core.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratia.core.R;

import app.view.tablayout.OnTabSelectListener;
import app.view.tablayout.TabClickListener;
import app.view.tablayout.CustomTabEntity;

import java.util.ArrayList;

/**
 * A row of equal tabs (icon over title); the current one shows its selected icon and colour.
 * Each tab view carries its position as tag; clicks go through TabClickListener.
 */
public class CommonTabLayout extends LinearLayout {
    public ArrayList<? extends CustomTabEntity> tabEntities = new ArrayList<>();
    public int currentTab;
    public OnTabSelectListener tabSelectListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntities) {
        // Keeps the list itself because setCurrentTab later reads it by index.
        this.tabEntities = tabEntities;
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // The tag is the tab's index, boxed as an Integer.
            tab.setTag(i);
            tab.setOnClickListener(new TabClickListener(this));
            // Child 0 is the icon and child 1 is the title; setCurrentTab finds them by these
            // positions.
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            tab.addView(title);
            // Width 0 with weight 1 splits the row evenly, so three tabs each take a third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Reapplies the old index to the new views. If the new list is shorter, no tab matches the
        // index and every tab shows as unselected.
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            CustomTabEntity entity = tabEntities.get(i);
            // With three tabs and currentTab 1, only the middle tab gets its selected icon and
            // primary colour.
            int icon = i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ImageView iconView = (ImageView) tab.getChildAt(0);
            // An icon id of 0 means no icon: the view is hidden and setImageResource is skipped.
            iconView.setVisibility(icon == 0 ? GONE : VISIBLE);
            if (icon != 0) iconView.setImageResource(icon);
            ((TextView) tab.getChildAt(1)).setTextColor(getResources().getColor(i == currentTab ? R.color.colorPrimary : R.color.greyTextColor));
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }
}
