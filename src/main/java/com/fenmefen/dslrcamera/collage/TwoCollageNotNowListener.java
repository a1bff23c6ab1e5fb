package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * "Not now" button of the save-result dialog: closes the collage screen and shows the interstitial
 * ad only if it has loaded.
 */
class TwoCollageNotNowListener implements SweetAlertDialog.OnSweetClickListener {

    final TwoCollageSaveListener owner;

    TwoCollageNotNowListener(TwoCollageSaveListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.frame.finish();
        if (owner.frame.interstitialAd.isAdLoaded())
            owner.frame.interstitialAd.show();
    }
}
