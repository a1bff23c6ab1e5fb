/*
 * Cancel handler for the save-success dialog: it closes the three-photo collage screen, reached
 * through the save listener, and shows the interstitial ad only if it has loaded.
 */
package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ThreeCollageDismissDialogListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final ThreeCollageSaveImageListener saveListener;

    ThreeCollageDismissDialogListener(ThreeCollageSaveImageListener saveListener) {
        this.saveListener = saveListener;
    }

    public void onClick(SweetAlertDialog sweetAlertDialog)
    {
        this.saveListener.frame.finish();
        if (this.saveListener.frame.interstitialAd.isAdLoaded()) {
            this.saveListener.frame.interstitialAd.show();
        }
    }
}
