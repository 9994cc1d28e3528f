/*
 * A submenu that finds its root by following parent links, and keeps the entry it hangs from.
 */
package menu;

public class SubMenuGroup extends MenuGroup {
    public MenuGroup parentMenu;
    public MenuEntry item;

    @Override
    public MenuGroup getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
