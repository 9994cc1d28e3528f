// Stand-in of the appcompat library's toolbar: its menu providers and its menu listener.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import widget.ToolbarMenuListener;

public class Toolbar {
    public final MenuHost L_3 = new MenuHost();
    public ToolbarMenuListener N;

    public static class MenuHost {
        public final CopyOnWriteArrayList<androidx.fragment.app.A_2> menuProviders = new CopyOnWriteArrayList<>();
    }
}
