package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Only the callbacks for a finished or failed image load do any work; the other callbacks are left
 * empty on purpose.
 */
class TwoCollageImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    final TwoCollageFrame.ImageLoadTask task;

    TwoCollageImageLoadListener(TwoCollageFrame.ImageLoadTask task) {
        this.task = task;
    }

    /**
     * Once the image is ready, the gear spinner and processing overlay are removed, and only then
     * are the ads loaded.
     */
    public void onReady() {
        task.frame.bigGearView.clearAnimation();
        task.frame.smallGearView.clearAnimation();
        task.frame.processLayout.setVisibility(View.GONE);
        task.frame.bannerAd.loadAd();
        task.frame.loadInterstitialAd();
    }

    public void onPreviewLoadError(Exception e) {
    }

    public void onImageLoaded() {
    }

    public void onImageLoadError(Exception e) {
        Toast.makeText(task.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
        onReady();
    }

    public void onTileLoadError(Exception e) {
    }
}
