package com.fenmefen.dslrcamera.collage;

/**
 * The exit action. It finishes the screen and then shows the interstitial ad only if it has
 * loaded.
 */
class OneCollageExitListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final OneCollageFrame collageFrame;

    OneCollageExitListener(OneCollageFrame oneCollageFrame) {
        collageFrame = oneCollageFrame;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        collageFrame.finish();
        if (collageFrame.interstitialAd.isAdLoaded()) {
            collageFrame.interstitialAd.show();
        }
    }
}
