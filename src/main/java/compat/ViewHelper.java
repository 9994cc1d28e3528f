package compat;

import android.view.View;

/**
 * Static helpers only. The offset moves the view without requesting a layout.
 */
public class ViewHelper {
    // moves the view sideways by offset pixels
    public static void offsetHorizontally(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
