package com.fenmefen.dslrcamera.collage;

/**
 * Confirm handler for the exit dialog reached from the save flow; it finishes the frame and then
 * shows the ad if one is loaded.
 */
class CollageExitConfirmListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final SaveImageListener holder;

    CollageExitConfirmListener(SaveImageListener saveImageListener) {
        holder = saveImageListener;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        holder.frame.finish();
        if (holder.frame.interstitialAd.isAdLoaded()) {
            holder.frame.interstitialAd.show();
        }
    }
}
