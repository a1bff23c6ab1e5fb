package com.fenmefen.dslrcamera.collage;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Cancel handler: closes the six-photo frame, then shows the interstitial if it has loaded.
 */
class SixCollageAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final SixCollageFrame frame;

    SixCollageAlertListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        this.frame.finish();
        // If the ad hasn't loaded, it is skipped rather than waited for.
        if (this.frame.interstitialAd.isAdLoaded()) {
            this.frame.interstitialAd.show();
        }
    }
}
