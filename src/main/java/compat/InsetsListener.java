/*
 * Declares one callback taking a view and an insets holder and returning a holder.
 */
package compat;

import android.view.View;

public interface InsetsListener {
    InsetsHolder m(View view, InsetsHolder insets);
}
