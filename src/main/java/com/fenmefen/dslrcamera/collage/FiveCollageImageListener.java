package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Callbacks from the scale image view; only onReady and onImageLoadError act, every other callback
 * is left empty.
 */
class FiveCollageImageListener implements SubsamplingScaleImageView.OnImageEventListener {
    final FiveCollageFrame.CopyImagesTask task;

    FiveCollageImageListener(FiveCollageFrame.CopyImagesTask task) {
        this.task = task;
    }

    // Image is ready: stop the progress animation, hide it and load the ads
    @Override
    public void onReady() {
        // Both gears must have their animations cleared before hiding, or they keep animating off
        // screen.
        this.task.outer.bigGear.clearAnimation();
        this.task.outer.smallGear.clearAnimation();
        this.task.outer.processLayout.setVisibility(View.GONE);
        this.task.outer.bannerAd.loadAd();
        this.task.outer.loadInterstitialAd();
    }

    @Override
    public void onPreviewLoadError(Exception exception) {
    }

    @Override
    public void onImageLoaded() {
    }

    @Override
    public void onImageLoadError(Exception exception) {
        Toast.makeText(this.task.outer.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
        onReady();
    }

    @Override
    public void onTileLoadError(Exception exception) {
    }
}
