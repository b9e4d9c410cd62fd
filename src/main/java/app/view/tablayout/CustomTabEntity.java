/*
 * Implemented per tab. BaseBottomTabLayoutActivity passes these entries to
 * CommonTabLayout.setTabData.
 */
package app.view.tablayout;

/**
 * Supplies a tab's title and its selected and unselected icon resources.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

}
