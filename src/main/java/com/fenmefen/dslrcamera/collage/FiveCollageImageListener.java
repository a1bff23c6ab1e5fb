package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Callbacks from the scale image view; only a() acts, every other callback is left empty.
 */
class FiveCollageImageListener implements SubsamplingScaleImageView.e_2 {
    final FiveCollageFrame.CopyImagesTask frame;

    FiveCollageImageListener(FiveCollageFrame.CopyImagesTask task) {
        this.frame = task;
    }

    // Image is ready: stop the progress animation, hide it and load the ads
    @Override
    public void a() {
        // Both gears must have their animations cleared before hiding, or they keep animating off
        // screen.
        this.frame.outerFrame.bigGear.clearAnimation();
        this.frame.outerFrame.smallGear.clearAnimation();
        this.frame.outerFrame.processLayout.setVisibility(View.GONE);
        this.frame.outerFrame.bannerAd.loadAd();
        this.frame.outerFrame.loadInterstitialAd();
    }

    @Override
    public void a(Exception exception) {
    }

    @Override
    public void b() {
    }

    @Override
    public void b(Exception exception) {
    }

    @Override
    public void c(Exception exception) {
    }
}
