package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fenmefen.dslrcamera.ShareActivitySingle;

class OneCollageShareListener implements SweetAlertDialog.OnSweetClickListener {
    final OneCollageSaveListener activity;
    final SweetAlertDialog dialog;
    final String imagePath;

    OneCollageShareListener(OneCollageSaveListener oneCollageSaveListener, SweetAlertDialog sweetAlertDialog, String str) {
        this.activity = oneCollageSaveListener;
        this.dialog = sweetAlertDialog;
        this.imagePath = str;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Dismisses the dialog before leaving, so it is not left attached to the finishing
        // activity.
        this.dialog.cancel();
        Intent intent = new Intent(this.activity.frame.getApplicationContext(), ShareActivitySingle.class);
        intent.putExtra("ImagePath", this.imagePath);
        this.activity.frame.startActivity(intent);
        // The collage screen is finished once the share screen starts, so back does not return to
        // it.
        this.activity.frame.finish();
        // The interstitial shows only if it has already loaded; otherwise sharing goes ahead
        // without an ad.
        if (this.activity.frame.interstitialAd.isAdLoaded()) {
            this.activity.frame.interstitialAd.show();
        }
    }
}
