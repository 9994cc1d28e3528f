/*
 * Wraps platform window insets in an InsetsImpl and reads the top system window inset through it.
 */
package compat;

import android.view.WindowInsets;

public class InsetsHolder {
    public final InsetsImpl impl;

    public InsetsHolder(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int systemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }
}
