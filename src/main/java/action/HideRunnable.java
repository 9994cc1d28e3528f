/*
 * Runs a deferred hide of a page scroll handle; only kind 1 acts, so any other kind makes run do
 * nothing.
 */
package action;

import scroll.PageScrollHandle;

public class HideRunnable implements Runnable {
    public final int kind;
    public final PageScrollHandle handle;

    public HideRunnable(int kind, PageScrollHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public void run() {
        if (kind == 1) {
            handle.hide();
        }
    }
}
