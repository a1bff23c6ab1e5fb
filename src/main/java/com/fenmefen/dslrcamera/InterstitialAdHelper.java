package com.fenmefen.dslrcamera;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the interstitial ad shared by the editors' save paths.
 */
public class InterstitialAdHelper {

    public static InterstitialAd interstitialAd;

    /** Replaces the shared ad with a new one for placementId and starts loading it. */
    static void loadInterstitial(String placementId, Context context) {
        // Each call replaces the ad held here, which all callers share.
        interstitialAd = new InterstitialAd(context, placementId);
        // The listener is set before loadAd so that it receives every event from this load.
        interstitialAd.setAdListener(new NoOpAdListener());
        if (!interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }
}
