/*
 * Holds the menu shown by one popup, null until set.
 */
package menu;

public class PopupInfo {
    public MenuGroup menu;
}
