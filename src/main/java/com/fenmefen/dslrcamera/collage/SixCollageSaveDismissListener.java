/*
 * Handles Not now on the post-save dialog: it cancels the dialog, finishes the collage screen,
 * then shows the interstitial ad only if isAdLoaded reports one is ready.
 */
package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

class SixCollageSaveDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final SixCollageSaveAlertListener saveListener;

    SixCollageSaveDismissListener(SixCollageSaveAlertListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
        saveListener.frame.finish();
        if (saveListener.frame.interstitialAd.isAdLoaded()) {
            saveListener.frame.interstitialAd.show();
        }
    }
}
