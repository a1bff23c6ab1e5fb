package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Cancel handler for the share prompt reached from the save flow; it finishes the frame and then
 * shows the ad if one is loaded.
 */
class CollageExitConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final SaveImageListener saveListener;

    CollageExitConfirmListener(SaveImageListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        saveListener.frame.finish();
        if (saveListener.frame.interstitialAd.isAdLoaded()) {
            saveListener.frame.interstitialAd.show();
        }
    }
}
