/*
 * Confirm handler for a dialog reached through OneCollageSaveListener: it finishes the collage
 * screen, then shows the frame's interstitial ad only if one has already loaded.
 */
package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

class CollageExitAdListener implements SweetAlertDialog.OnSweetClickListener {
    final OneCollageSaveListener saveListener;

    CollageExitAdListener(OneCollageSaveListener saveListener) {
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
