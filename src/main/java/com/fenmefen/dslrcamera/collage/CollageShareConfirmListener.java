/*
 * Confirm handler for the share prompt. It cancels the prompt and opens ShareActivitySingle with
 * the saved image's path. It then closes the frame behind the SaveImageListener and shows the
 * interstitial ad if one is loaded.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import com.fenmefen.dslrcamera.ShareActivitySingle;

import cn.pedant.SweetAlert.SweetAlertDialog;

class CollageShareConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final SaveImageListener saveListener;
    /**
     * The dialog to cancel is fixed when the listener is built; the dialog passed to onClick is
     * not used.
     */
    final SweetAlertDialog dialog;
    final String imagePath;

    CollageShareConfirmListener(SaveImageListener saveListener, SweetAlertDialog sweetAlertDialog, String imagePath) {
        this.saveListener = saveListener;
        dialog = sweetAlertDialog;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        dialog.cancel();
        Intent intent = new Intent(saveListener.frame.getApplicationContext(), ShareActivitySingle.class);
        intent.putExtra("ImagePath", imagePath);
        saveListener.frame.startActivity(intent);
        saveListener.frame.finish();
        if (saveListener.frame.interstitialAd.isAdLoaded()) {
            saveListener.frame.interstitialAd.show();
        }
    }
}
