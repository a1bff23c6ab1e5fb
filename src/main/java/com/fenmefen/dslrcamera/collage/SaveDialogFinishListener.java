/*
 * "Not now" handler for the dialog shown after a save. It reaches TwoCollageFrame through the
 * SaveImageDialogListener that created it, finishes the screen and shows the interstitial ad if it
 * has loaded.
 */
package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

class SaveDialogFinishListener implements SweetAlertDialog.OnSweetClickListener {

    final SaveImageDialogListener saveListener;

    SaveDialogFinishListener(SaveImageDialogListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        saveListener.frame.finish();
        if (saveListener.frame.interstitialAd.isAdLoaded())
            saveListener.frame.interstitialAd.show();
    }
}
