/*
 * Dialog button handler that finishes the collage screen directly and shows its interstitial ad
 * only when the ad reports it is loaded.
 */
package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FiveCollageFinishDialogListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final FiveCollageFrame frame;

    FiveCollageFinishDialogListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    public void onClick(SweetAlertDialog dialog)
    {
        this.frame.finish();
        if (this.frame.interstitialAd.isAdLoaded()) {
            this.frame.interstitialAd.show();
        }
    }
}
