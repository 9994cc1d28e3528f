/*
 * Declares two callbacks, one taking a response code and serializable extras.
 */
package profile;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void g(int responseCode, Serializable extraArgs);

    void h();
}
