/*
 * Dialog handler that finishes the three-photo collage screen and then shows its interstitial ad,
 * but only when the ad reports it has loaded.
 */
package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ThreeCollageFinishDialogListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final ThreeCollageFrame frame;

    ThreeCollageFinishDialogListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    public void onClick(SweetAlertDialog sweetAlertDialog)
    {
        this.frame.finish();
        if (this.frame.interstitialAd.isAdLoaded()) {
            this.frame.interstitialAd.show();
        }
    }
}
