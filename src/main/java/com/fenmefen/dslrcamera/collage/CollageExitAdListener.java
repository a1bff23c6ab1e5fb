package com.fenmefen.dslrcamera.collage;

/**
 * The exit action reached from the save flow. It finishes the frame and shows the ad only if it
 * has loaded.
 */
class CollageExitAdListener implements cn.pedant.SweetAlert.o.a_2 {
    final OneCollageSaveListener saveListener;

    CollageExitAdListener(OneCollageSaveListener oneCollageSaveListener) {
        saveListener = oneCollageSaveListener;
    }

    @Override
    public void a(cn.pedant.SweetAlert.o sweetAlertDialog) {
        saveListener.frame.finish();
        if (saveListener.frame.interstitialAd.isAdLoaded()) {
            saveListener.frame.interstitialAd.show();
        }
    }
}
