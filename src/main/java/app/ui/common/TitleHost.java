package app.ui.common;

/**
 * Marks an activity that shows a title bar.
 */
public interface TitleHost {
}
