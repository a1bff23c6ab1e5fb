/*
 * Listens to the main activity's Facebook interstitial ad and reacts to one event only, dismissal,
 * when it starts loading the next ad; clicks, loads, errors, displays and impressions do nothing.
 */
package com.fenmefen.dslrcamera;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class AdDismissReloadListener implements InterstitialAdListener {
    final MainActivity1 activity;

    AdDismissReloadListener(MainActivity1 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reloading as soon as the ad closes means a fresh ad is fetched before the activity next
        // tries to show one.
        this.activity.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
