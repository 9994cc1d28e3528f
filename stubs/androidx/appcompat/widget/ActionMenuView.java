// Stand-in of the appcompat library's action menu view: only the callbacks that MultiCallback reads.
package androidx.appcompat.widget;

import menu.MenuCallback;

import widget.MenuItemClickHandler;

public class ActionMenuView {
    public MenuCallback A;
    public MenuItemClickHandler F;
}
