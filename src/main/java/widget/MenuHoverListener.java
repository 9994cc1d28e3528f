/*
 * Declares two callbacks, each given a menu and one of its entries.
 */
package widget;

import menu.MenuEntry;
import menu.MenuGroup;

public interface MenuHoverListener {
    void d(MenuGroup menu, MenuEntry item);

    void k(MenuGroup menu, MenuEntry item);
}
