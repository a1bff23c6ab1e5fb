package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.o;

/**
 * Dialog action that closes the screen, then shows an interstitial if one is loaded.
 */
class FiveCollageFinishDialogListener
        implements o.a_2
{
    final FiveCollageFrame frame;

    FiveCollageFinishDialogListener(FiveCollageFrame paramFiveCollageFrame) {
        this.frame = paramFiveCollageFrame;
    }

    public void a(o paramO)
    {
        this.frame.finish();
        // The ad is shown only when already loaded; otherwise the screen just closes.
        if (this.frame.interstitialAd.isAdLoaded()) {
            this.frame.interstitialAd.show();
        }
    }
}
