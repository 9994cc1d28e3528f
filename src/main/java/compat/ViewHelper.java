package compat;

import android.view.View;

import java.util.WeakHashMap;

public class ViewHelper {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    // moves the view sideways by offset pixels
    public static void offsetHorizontally(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
