/*
 * A click handler that keeps a reference to its toolbar.
 */
package widget;

import androidx.appcompat.widget.Toolbar;

public class ToolbarItemClickListener implements MenuItemClickHandler {
    public Toolbar toolbar;
}
