package com.fenmefen.dslrcamera.pip;

import cn.pedant.SweetAlert.o;

/**
 * "Not now" button after saving: closes the frame and shows the interstitial if one has loaded.
 */
class NotNowListener implements o.a_2 {
    final SaveImageListener saveListener;


    NotNowListener(final SaveImageListener saveImageListener) {
        saveListener = saveImageListener;
    }
    @Override
    public void a(o dialog) {
         saveListener.frame.finish();
         if (saveListener.frame.interstitialAd.isAdLoaded()) {
             saveListener.frame.interstitialAd.show();
         }
    }
}
