/*
 * A menu that is its own root and, on close, tells each registered presenter callback in list
 * order, passing itself and the all-closing flag.
 */
package menu;

import java.util.ArrayList;

public class MenuGroup {
    public final ArrayList<PresenterCallback> presenterCallbacks = new ArrayList<>();

    public MenuGroup getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        for (PresenterCallback callback : presenterCallbacks) {
            callback.b(this, allMenusAreClosing);
        }
    }
}
