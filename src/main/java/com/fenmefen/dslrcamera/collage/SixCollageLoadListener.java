/*
 * Image-event listener for the six-image collage. Once an image is ready, or fails to load, it
 * stops the gear animations, hides processLayout and starts ad loading.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Load callback for the six-image collage. A successful load is handled; a failed one is reported,
 * then handled alike.
 */
class SixCollageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {

    final SixCollageFrame.LoadImagesTask task;

    SixCollageLoadListener(SixCollageFrame.LoadImagesTask task) {
        this.task = task;
    }


    @Override
    public void onReady() {

        // Both gear animations are cleared before processLayout is hidden, which ends the loading
        // indicator.
        task.outer.bigGear.clearAnimation();
        task.outer.smallGear.clearAnimation();
        task.outer.processLayout.setVisibility(View.GONE);
        task.outer.bannerAdView.loadAd();
        task.outer.loadInterstitialAd();
    }


    /**
     * Preview and tile errors are ignored, so the loading screen stays up until onReady or
     * onImageLoadError runs.
     */
    @Override
    public void onPreviewLoadError(Exception e) {

    }


    @Override
    public void onImageLoaded() {

    }


    @Override
    public void onImageLoadError(Exception e) {
        Toast.makeText(task.outer.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
        // Calling onReady after the toast clears the loading screen and loads ads even though no
        // image appeared.
        onReady();
    }


    @Override
    public void onTileLoadError(Exception e) {

    }

}
