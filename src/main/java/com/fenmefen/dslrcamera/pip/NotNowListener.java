/*
 * Closes the picture-in-picture editor when the user declines to share after saving, then shows
 * the editor's full-screen ad if one has already loaded.
 */
package com.fenmefen.dslrcamera.pip;

import cn.pedant.SweetAlert.SweetAlertDialog;

class NotNowListener implements SweetAlertDialog.OnSweetClickListener {
    final SaveImageListener saveListener;


    NotNowListener(final SaveImageListener listener) {
        saveListener = listener;
    }
    @Override
    public void onClick(SweetAlertDialog dialog) {
         saveListener.frame.finish();
         if (saveListener.frame.interstitialAd.isAdLoaded()) {
             saveListener.frame.interstitialAd.show();
         }
    }
}
