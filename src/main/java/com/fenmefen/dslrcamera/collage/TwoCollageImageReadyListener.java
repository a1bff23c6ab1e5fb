package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Only the callbacks for a finished or failed image load do any work; the other callbacks are left
 * empty on purpose.
 */
class TwoCollageImageReadyListener implements SubsamplingScaleImageView.OnImageEventListener {
    final com.fenmefen.dslrcamera.collage.TwoCollageFrame.ImageLoadTask task;

    TwoCollageImageReadyListener(com.fenmefen.dslrcamera.collage.TwoCollageFrame.ImageLoadTask imageloadtask) {
        super();
        task = imageloadtask;
        
    }

    /**
     * Once the image is ready, the gear spinner and processing overlay are removed, and only then
     * are the ads loaded.
     */
    public void onReady() {
        task.frame.bigGearView.clearAnimation();
        task.frame.smallGearView.clearAnimation();
        task.frame.processLayout.setVisibility(android.view.View.GONE);
        task.frame.bannerAd.loadAd();
        task.frame.loadInterstitialAd();
    }

    public void onPreviewLoadError(Exception exception) {
    }

    public void onImageLoaded() {
    }

    public void onImageLoadError(Exception exception) {
        Toast.makeText(task.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
        onReady();
    }

    public void onTileLoadError(Exception exception) {
    }
}
