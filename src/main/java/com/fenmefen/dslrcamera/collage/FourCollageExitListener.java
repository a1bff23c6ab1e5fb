package com.fenmefen.dslrcamera.collage;

/**
 * Dialog confirm handler that closes the four-slot screen and then shows the interstitial ad if
 * one is ready.
 */
class FourCollageExitListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final FourCollageFrame frame;

    FourCollageExitListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        frame.finish();
        if (frame.interstitialAd.isAdLoaded()) {
            frame.interstitialAd.show();
        }
    }
}
