/*
 * Reacts to an interstitial finishing its load by logging under the owning screen's tag and
 * showing that screen's interstitial at once. The kind picks the screen: 1 casts the activity to
 * the about screen and 2 to the book reader, so a kind paired with the other screen throws
 * ClassCastException; any other kind ignores the event.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.velrelix.grade5thamharic.activity.AboutActivity;
import com.velrelix.grade5thamharic.activity.BookDetailActivity;

public class AdEventListener implements InterstitialAdListener {
    public final Activity activity;
    public final int kind;

    public AdEventListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (kind == 1) {
            Log.d(((AboutActivity) activity).tag, "Interstitial ad loaded");
            ((AboutActivity) activity).interstitialAd.show();
        } else if (kind == 2) {
            Log.d(((BookDetailActivity) activity).tag, "Interstitial ad loaded");
            ((BookDetailActivity) activity).interstitialAd.show();
        }
    }
}
