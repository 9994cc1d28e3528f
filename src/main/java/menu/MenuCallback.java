/*
 * Declares two menu callbacks, one given a menu and one given a menu and an item.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void a(MenuGroup menu);

    boolean e(MenuGroup menu, MenuItem item);
}
