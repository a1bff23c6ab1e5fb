/*
 * Share handler for the dialog shown after a save. It closes the dialog and starts
 * ShareActivitySingle with the saved file's path in the "ImagePath" extra. It then finishes
 * TwoCollageFrame and shows the interstitial ad if it has loaded.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import com.fenmefen.dslrcamera.ShareActivitySingle;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ShareDialogFinishListener implements SweetAlertDialog.OnSweetClickListener {

    final SaveImageDialogListener saveListener;
    final String imagePath;
    final SweetAlertDialog dialog;

    ShareDialogFinishListener(SaveImageDialogListener saveListener, SweetAlertDialog dialog, String imagePath) {
        this.saveListener = saveListener;
        this.dialog = dialog;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // This cancels the dialog captured when the handler was built; SaveImageDialogListener
        // passes the same dialog that calls this handler.
        dialog.cancel();
        Intent shareIntent = new Intent(saveListener.frame.getApplicationContext(), ShareActivitySingle.class);
        shareIntent.putExtra("ImagePath", imagePath);
        saveListener.frame.startActivity(shareIntent);
        // finish comes after startActivity, so the share screen opens and the collage screen
        // closes.
        saveListener.frame.finish();
        if (saveListener.frame.interstitialAd.isAdLoaded())
            saveListener.frame.interstitialAd.show();
    }
}
