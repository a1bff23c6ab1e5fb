package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * "Not now" action from the save dialog: closes the screen, then shows a loaded interstitial.
 */
class ThreeCollageNotNowListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final ThreeCollageSaveListener parent;

    ThreeCollageNotNowListener(ThreeCollageSaveListener paramThreeCollageSaveImageListener) {
        this.parent = paramThreeCollageSaveImageListener;
    }

    public void onClick(SweetAlertDialog paramO)
    {
        // The frame is reached through the save listener that created this one.
        this.parent.frame.finish();
        if (this.parent.frame.interstitialAd.isAdLoaded()) {
            this.parent.frame.interstitialAd.show();
        }
    }
}
