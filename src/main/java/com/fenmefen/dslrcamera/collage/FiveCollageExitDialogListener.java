package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Exit action after saving: closes the screen, then shows a loaded interstitial.
 */
class FiveCollageExitDialogListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final FiveCollageSaveListener parent;

    FiveCollageExitDialogListener(FiveCollageSaveListener paramFiveCollageSaveListener) {
        this.parent = paramFiveCollageSaveListener;
    }

    public void onClick(SweetAlertDialog paramO)
    {
        this.parent.frame.finish();
        // The ad is shown only when already loaded.
        if (this.parent.frame.interstitialAd.isAdLoaded()) {
            this.parent.frame.interstitialAd.show();
        }
    }
}
