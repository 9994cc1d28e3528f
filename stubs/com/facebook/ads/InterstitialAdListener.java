// Stand-in of the ad library's interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);
}
