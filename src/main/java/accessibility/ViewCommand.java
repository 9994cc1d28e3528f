/*
 * Declares one callback that takes a view and returns a boolean.
 */
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean f(View view);
}
