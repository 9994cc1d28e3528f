/*
 * Holds a presenter's callback, its menu and the id of the open submenu.
 */
package widget;

import menu.MenuGroup;
import menu.PresenterCallback;

public class ActionPresenter {
    public PresenterCallback callback;
    public MenuGroup menu;
    public int openSubMenuId;
}
