// Stand-in of the material swipe-to-dismiss behaviour: its direction (i) and w.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int i;

    public boolean w(View view) {
        return true;
    }
}
