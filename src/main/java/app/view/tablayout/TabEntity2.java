package app.view.tablayout;

/**
 * Supplies a tab's title and its selected and unselected icon resources.
 */
public interface TabEntity2 {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

}
