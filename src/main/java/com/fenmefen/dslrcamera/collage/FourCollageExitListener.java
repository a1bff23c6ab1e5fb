package com.fenmefen.dslrcamera.collage;

/**
 * Dialog confirm handler that closes the four-slot screen and then shows the interstitial ad if
 * one is ready.
 */
class FourCollageExitListener implements cn.pedant.SweetAlert.o.a_2 {
    final FourCollageFrame frame;

    FourCollageExitListener(FourCollageFrame fourCollageFrame) {
        frame =fourCollageFrame;
    }

    @Override
    public void a(cn.pedant.SweetAlert.o sweetAlertDialog) {
        frame.finish();
        if (frame.interstitialAd.isAdLoaded()) {
            frame.interstitialAd.show();
        }
    }
}
