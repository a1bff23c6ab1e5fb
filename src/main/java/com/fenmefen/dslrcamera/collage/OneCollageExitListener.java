/*
 * Confirm handler for the exit dialog: it finishes the frame first, then shows the interstitial ad
 * only when isAdLoaded reports one is ready.
 */
package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

class OneCollageExitListener implements SweetAlertDialog.OnSweetClickListener {
    final OneCollageFrame frame;

    OneCollageExitListener(OneCollageFrame frame) {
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
