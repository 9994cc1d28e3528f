// Stand-in of the material app bar: its insets (l) and status bar drawable (z).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import compat.InsetsHolder;

public class AppBarLayout extends ViewGroup {
    public InsetsHolder l;
    public Drawable z;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return l != null ? l.systemWindowInsetTop() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
