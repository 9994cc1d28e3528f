/*
 * Runs later to close the next popup's menu with the all-closing flag false, but only for kind 8
 * with a next popup present.
 */
package task;

import com.facebook.ads.MultiCallback;

import menu.MenuEntry;
import menu.MenuGroup;
import menu.PopupInfo;

public class DeferredMenuTask implements Runnable {
    public final PopupInfo next;
    public final int kind;

    public DeferredMenuTask(MultiCallback owner, PopupInfo next, MenuEntry item, MenuGroup menu, int kind) {
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8 && next != null) {
            next.menu.close(false);
        }
    }
}
