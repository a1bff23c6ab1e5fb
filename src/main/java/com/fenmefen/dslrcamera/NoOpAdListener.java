/*
 * Interstitial ad listener whose every callback is empty. AdApplication attaches it to its static
 * interstitial, so loading and showing that ad trigger no reaction to clicks, errors, display or
 * dismissal.
 */
package com.fenmefen.dslrcamera;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class NoOpAdListener implements InterstitialAdListener {
    NoOpAdListener() {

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
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
