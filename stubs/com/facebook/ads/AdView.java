// Stand-in of the ad library's banner: an empty view that keeps what it was asked.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public class AdView extends View {
    public final String placementId;
    public final AdSize adSize;
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * Requests nothing, unlike the real banner.
     */
    public void loadAd() {
        loaded = true;
    }

    // passes a configuration change on to the view's own handling
    public static void access$001(AdView adView, Configuration configuration) {
        adView.onConfigurationChanged(configuration);
    }
}
