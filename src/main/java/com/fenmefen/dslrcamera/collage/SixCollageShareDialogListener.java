/*
 * Handles Share on the post-save dialog. It cancels the stored dialog, starts ShareActivitySingle
 * with the saved path, finishes the collage screen, and shows the interstitial ad if one has
 * loaded.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import com.fenmefen.dslrcamera.ShareActivitySingle;

import cn.pedant.SweetAlert.SweetAlertDialog;

class SixCollageShareDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final String imagePath;
    final SweetAlertDialog dialog;
    final SixCollageSaveAlertListener saveListener;

    SixCollageShareDialogListener(SixCollageSaveAlertListener saveListener, SweetAlertDialog dialog, String imagePath) {
        this.saveListener = saveListener;
        this.dialog = dialog;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Cancels the dialog captured at construction, which is the same dialog that was turned
        // into the success prompt.
        dialog.cancel();
        Intent intent = new Intent(saveListener.frame.getApplicationContext(), ShareActivitySingle.class);
        // The path is passed under the extra key "ImagePath".
        intent.putExtra("ImagePath", imagePath);
        saveListener.frame.startActivity(intent);
        saveListener.frame.finish();
        if (saveListener.frame.interstitialAd.isAdLoaded()) {
            saveListener.frame.interstitialAd.show();
        }
    }
}
