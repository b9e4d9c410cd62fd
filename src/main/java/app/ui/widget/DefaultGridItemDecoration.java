/*
 * Subclasses GridItemDecoration without adding or overriding any member.
 */
package app.ui.widget;

import app.common.GridItemDecoration;

public class DefaultGridItemDecoration extends GridItemDecoration {
}
