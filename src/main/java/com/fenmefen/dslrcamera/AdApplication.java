package com.fenmefen.dslrcamera;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.facebook.ads.InterstitialAd;

import java.io.File;

public class AdApplication extends Application {

    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // The save folder is made at start; the savers make it again if it has gone.
        new File(Environment.getExternalStorageDirectory(), "PIPCollage").mkdirs();
    }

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
