// Stand-in of the ad library's interstitial: no network; it reports itself loaded at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public final String placementId;
    public boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * The listener runs before loadAd returns; the real ad loads asynchronously.
     */
    public void loadAd(LoadConfig config) {
        loaded = true;
        config.listener.onAdLoaded(this);
    }

    public void show() {
        shown = true;
    }

    // the load settings and their builder
    public static class LoadConfig {
        public InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
