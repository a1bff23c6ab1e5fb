package com.fenmefen.dslrcamera;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

public class AdApplication extends Application {

    public static InterstitialAd interstitialAd;

    public static void loadInterstitialAd(Context context){
        // Each call replaces the shared static ad with a new instance, so the loaded state always
        // starts false here.
        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new NoOpAdListener());
        if (!interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }
}
