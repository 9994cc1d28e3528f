/*
 * Declares two presenter callbacks: one given a menu and a closing flag, one given a submenu.
 */
package menu;

public interface PresenterCallback {
    void b(MenuGroup menu, boolean allMenusAreClosing);

    boolean c(MenuGroup subMenu);
}
