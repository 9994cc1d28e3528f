/*
 * When run with kind 14, starts the home screen and finishes the calling activity so it leaves the
 * back stack; any other kind does nothing.
 */
package launch;

import android.app.Activity;
import android.content.Intent;

import com.velrelix.grade5thamharic.activity.MainActivity;

public class LaunchTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public LaunchTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 14) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
