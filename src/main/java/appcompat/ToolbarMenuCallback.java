/*
 * Holds the chain from a toolbar menu listener through an action bar to the window callback it
 * wraps.
 */
package appcompat;

import android.view.Window;

import widget.ToolbarMenuListener;

public class ToolbarMenuCallback implements ToolbarMenuListener {
    public ActionBar actionBar;

    public static class ActionBar {
        public WindowCallback windowCallback;
    }

    public static class WindowCallback {
        public Window.Callback wrapped;
    }
}
