package com.fenmefen.dslrcamera.collage;

/**
 * The "Not now" action after a save. It finishes the screen and then shows the interstitial ad
 * only if one has loaded.
 */
class SixCollageSaveDismissListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final SixCollageSaveAlertListener saveListener;

    SixCollageSaveDismissListener(SixCollageSaveAlertListener sixCollageSaveAlertListener) {
        saveListener = sixCollageSaveAlertListener;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
        saveListener.collageFrame.finish();
        if (saveListener.collageFrame.interstitialAd.isAdLoaded()) {
            saveListener.collageFrame.interstitialAd.show();
        }
    }
}
