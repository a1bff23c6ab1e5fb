package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Dialog cancel handler that closes the four-slot screen and then shows the interstitial ad if
 * one is ready.
 */
class FourCollageExitListener implements SweetAlertDialog.OnSweetClickListener {
    final FourCollageFrame frame;

    FourCollageExitListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        frame.finish();
        if (frame.interstitialAd.isAdLoaded()) {
            frame.interstitialAd.show();
        }
    }
}
