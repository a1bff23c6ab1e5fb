package com.fenmefen.dslrcamera.collage;

/**
 * The exit action. It finishes the screen and then shows the interstitial ad only if it has
 * loaded.
 */
class OneCollageExitListener implements cn.pedant.SweetAlert.o.a_2 {
    final OneCollageFrame collageFrame;

    OneCollageExitListener(OneCollageFrame oneCollageFrame) {
        collageFrame = oneCollageFrame;
    }

    @Override
    public void a(cn.pedant.SweetAlert.o sweetAlertDialog) {
        collageFrame.finish();
        if (collageFrame.interstitialAd.isAdLoaded()) {
            collageFrame.interstitialAd.show();
        }
    }
}
