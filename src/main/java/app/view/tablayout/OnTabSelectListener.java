/*
 * Callbacks for a tab becoming selected, or being tapped again while already selected.
 */
package app.view.tablayout;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
