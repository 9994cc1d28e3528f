// Stand-in of the coordinator layout: its insets (s, t) and children with ChildLayoutParams.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import compat.InsetsHolder;

import coordinator.ChildLayoutParams;

public class CoordinatorLayout extends ViewGroup {
    public InsetsHolder s;
    public boolean t;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected ChildLayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Places no children, unlike the library's layout, which positions each one.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
