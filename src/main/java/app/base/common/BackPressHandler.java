/*
 * Lets a screen claim a back press before the activity handles it.
 */
package app.base.common;

public interface BackPressHandler {
    /**
     * Returns true when the back press is handled here, so the activity does not go back itself.
     */
    boolean onBackPressed();
}
