package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * "Not now" button of the save-result dialog: closes the collage screen and shows the interstitial
 * ad only if it has loaded.
 */
class SaveDialogFinishListener implements SweetAlertDialog.OnSweetClickListener {

    final SaveImageDialogListener owner;

    SaveDialogFinishListener(SaveImageDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.frame.finish();
        if (owner.frame.interstitialAd.isAdLoaded())
            owner.frame.interstitialAd.show();
    }
}
