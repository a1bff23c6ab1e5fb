/*
 * Handles the confirm tap of a SweetAlertDialog. It cancels the dialog, starts ShareActivitySingle
 * with the given image path under the "ImagePath" extra, and finishes the frame reached through
 * the save listener. The frame's interstitial ad is shown only if it has already loaded; otherwise
 * nothing is shown.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fenmefen.dslrcamera.ShareActivitySingle;

class SweetAlertShareListener implements SweetAlertDialog.OnSweetClickListener {
    final OneCollageSaveListener saveListener;
    final SweetAlertDialog dialog;
    final String imagePath;

    SweetAlertShareListener(OneCollageSaveListener saveListener, SweetAlertDialog dialog, String imagePath) {
        this.saveListener = saveListener;
        this.dialog = dialog;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        this.dialog.cancel();
        Intent intent = new Intent(this.saveListener.frame.getApplicationContext(), ShareActivitySingle.class);
        intent.putExtra("ImagePath", this.imagePath);
        this.saveListener.frame.startActivity(intent);
        this.saveListener.frame.finish();
        if (this.saveListener.frame.interstitialAd.isAdLoaded()) {
            this.saveListener.frame.interstitialAd.show();
        }
    }
}
