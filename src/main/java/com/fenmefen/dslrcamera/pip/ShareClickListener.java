/*
 * Handles Share in the success dialog: it closes that dialog and opens the share screen with the
 * saved path. It then finishes the editor and shows its full-screen ad if one has loaded.
 */
package com.fenmefen.dslrcamera.pip;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fenmefen.dslrcamera.ShareActivitySingle;

class ShareClickListener implements SweetAlertDialog.OnSweetClickListener {
    final SaveImageListener saveListener;
    final String path;
    final SweetAlertDialog dialog;

    ShareClickListener(final SaveImageListener listener, final SweetAlertDialog shownDialog, final String savedPath) {
        saveListener = listener;
        dialog = shownDialog;
        path = savedPath;
    }

    @Override
    public void onClick(SweetAlertDialog clickedDialog) {
        // The dialog captured at creation is the one cancelled, not the clicked argument.
        dialog.cancel();
        Intent i = new Intent(saveListener.frame.getApplicationContext(), ShareActivitySingle.class);
        // Only the path is passed here, whereas the menu save in PIPFrame also passes a file name.
        i.putExtra("ImagePath", path);
        saveListener.frame.startActivity(i);
        saveListener.frame.finish();
        if (saveListener.frame.interstitialAd.isAdLoaded()) {
            saveListener.frame.interstitialAd.show();
        }

    }
}
