/*
 * Dialog button handler that closes the five-photo collage screen, reached through the save
 * listener, and shows the interstitial ad only if it has already loaded.
 */
package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FiveCollageExitDialogListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final FiveCollageSaveListener saveListener;

    FiveCollageExitDialogListener(FiveCollageSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void onClick(SweetAlertDialog dialog)
    {
        this.saveListener.frame.finish();
        if (this.saveListener.frame.interstitialAd.isAdLoaded()) {
            this.saveListener.frame.interstitialAd.show();
        }
    }
}
