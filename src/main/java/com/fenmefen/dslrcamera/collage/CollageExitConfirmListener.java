package com.fenmefen.dslrcamera.collage;

/**
 * Confirm handler for the exit dialog reached from the save flow; it finishes the frame and then
 * shows the ad if one is loaded.
 */
class CollageExitConfirmListener implements cn.pedant.SweetAlert.o.a_2 {
    final SaveImageListener holder;

    CollageExitConfirmListener(SaveImageListener saveImageListener) {
        holder = saveImageListener;
    }

    @Override
    public void a(cn.pedant.SweetAlert.o sweetAlertDialog) {
        holder.frame.finish();
        if (holder.frame.interstitialAd.isAdLoaded()) {
            holder.frame.interstitialAd.show();
        }
    }
}
