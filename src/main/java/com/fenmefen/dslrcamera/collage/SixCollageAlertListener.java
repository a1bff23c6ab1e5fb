package com.fenmefen.dslrcamera.collage;

/**
 * Confirm handler: closes the six-photo frame, then shows the interstitial if it has loaded.
 */
class SixCollageAlertListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final SixCollageFrame frame;

    SixCollageAlertListener(SixCollageFrame sixCollageFrame) {
        this.frame = sixCollageFrame;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        this.frame.finish();
        // If the ad hasn't loaded, it is skipped rather than waited for.
        if (this.frame.interstitialAd.isAdLoaded()) {
            this.frame.interstitialAd.show();
        }
    }
}
