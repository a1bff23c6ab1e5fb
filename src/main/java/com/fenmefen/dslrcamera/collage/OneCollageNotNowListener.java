package com.fenmefen.dslrcamera.collage;

/**
 * The exit action reached from the save flow. It finishes the frame and shows the ad only if it
 * has loaded.
 */
class OneCollageNotNowListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final OneCollageSaveListener saveListener;

    OneCollageNotNowListener(OneCollageSaveListener oneCollageSaveListener) {
        saveListener = oneCollageSaveListener;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        saveListener.frame.finish();
        if (saveListener.frame.interstitialAd.isAdLoaded()) {
            saveListener.frame.interstitialAd.show();
        }
    }
}
