package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import com.fenmefen.dslrcamera.ShareActivitySingle;

/**
 * Confirm handler after saving; it opens the share screen with the saved image, then closes the
 * frame.
 */
class CollageShareConfirmListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final SaveImageListener holder;
    final cn.pedant.SweetAlert.SweetAlertDialog dialog;
    final String imagePath;

    CollageShareConfirmListener(SaveImageListener saveImageListener, cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog, String str) {
        holder = saveImageListener;
        dialog = sweetAlertDialog;
        imagePath = str;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog1) {
        // The dialog is closed first so it does not remain attached to a finishing activity.
        dialog.cancel();
        Intent intent = new Intent(holder.frame.getApplicationContext(), ShareActivitySingle.class);
        // ImagePath must be the saved file, as the share screen reads this extra to show it.
        intent.putExtra("ImagePath", imagePath);
        holder.frame.startActivity(intent);
        // The frame finishes before the ad, so returning from the ad goes to the share screen.
        holder.frame.finish();
        if (holder.frame.interstitialAd.isAdLoaded()) {
            holder.frame.interstitialAd.show();
        }
    }
}
