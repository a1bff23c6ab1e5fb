/*
 * Finishes the PIPFrame activity when the dialog's confirm button is pressed, then shows the
 * frame's interstitial ad if it has loaded.
 */
package com.fenmefen.dslrcamera.pip;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The back dialog's Exit button: leaves the editor without saving.
 */
class PipAlertConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final PIPFrame frame;

    PipAlertConfirmListener(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        frame.finish();
        // The ad is shown only when isAdLoaded reports true; otherwise the frame just closes.
        if (frame.interstitialAd.isAdLoaded()) {
            frame.interstitialAd.show();
        }
    }
}
