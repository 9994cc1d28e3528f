/*
 * Handles messages for kind 1 by calling the target's n method on code 0 and reporting it handled;
 * every other kind or code returns false, so the Handler falls back to its own handleMessage.
 */
package support;

import android.os.Handler;
import android.os.Message;

import com.facebook.ads.MultiCallback;

public class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public HandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (kind == 1 && msg.what == 0) {
            ((MultiCallback) target).n();
            return true;
        }
        return false;
    }
}
