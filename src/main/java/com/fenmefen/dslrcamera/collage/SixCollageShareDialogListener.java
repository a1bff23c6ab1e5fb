package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import com.fenmefen.dslrcamera.ShareActivitySingle;

/**
 * The "Share" action after a save. It opens the share screen with the saved file and closes the
 * collage screen.
 */
class SixCollageShareDialogListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final String distPath;
    final cn.pedant.SweetAlert.SweetAlertDialog dialog;
    final SixCollageSaveAlertListener saveListener;

    SixCollageShareDialogListener(SixCollageSaveAlertListener sixCollageSaveAlertListener, cn.pedant.SweetAlert.SweetAlertDialog oVar, String str) {
        saveListener = sixCollageSaveAlertListener;
        dialog = oVar;
        distPath = str;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        // The dialog is cancelled before this activity finishes, so it is not left attached to a
        // finishing window.
        dialog.cancel();
        Intent intent = new Intent(saveListener.collageFrame.getApplicationContext(), ShareActivitySingle.class);
        // ShareActivitySingle reads the file path from the "ImagePath" key.
        intent.putExtra("ImagePath", distPath);
        saveListener.collageFrame.startActivity(intent);
        saveListener.collageFrame.finish();
        if (saveListener.collageFrame.interstitialAd.isAdLoaded()) {
            saveListener.collageFrame.interstitialAd.show();
        }
    }
}
