/*
 * Confirm handler for a dialog on TwoCollageFrame: it finishes the screen first, then shows the
 * interstitial ad only if it has already loaded.
 */
package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FinishAdDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final TwoCollageFrame frame;

    FinishAdDialogListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        this.frame.finish();
        // If the ad has not loaded, the screen just closes and no ad is shown.
        if (this.frame.interstitialAd.isAdLoaded())
            frame.interstitialAd.show();
    }
}
