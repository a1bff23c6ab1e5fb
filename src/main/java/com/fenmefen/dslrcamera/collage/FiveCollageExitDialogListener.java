package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.o;

/**
 * Exit action after saving: closes the screen, then shows a loaded interstitial.
 */
class FiveCollageExitDialogListener
        implements o.a_2
{
    final FiveCollageSaveListener parent;

    FiveCollageExitDialogListener(FiveCollageSaveListener paramFiveCollageSaveListener) {
        this.parent = paramFiveCollageSaveListener;
    }

    public void a(o paramO)
    {
        this.parent.frame.finish();
        // The ad is shown only when already loaded.
        if (this.parent.frame.interstitialAd.isAdLoaded()) {
            this.parent.frame.interstitialAd.show();
        }
    }
}
