package com.fenmefen.dslrcamera.collage;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Only the callback for a finished image load does any work; the other callbacks are left empty on
 * purpose.
 */
class TwoCollageImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    final com.fenmefen.dslrcamera.collage.TwoCollageFrame.ImageLoadTask task;

    TwoCollageImageLoadListener(com.fenmefen.dslrcamera.collage.TwoCollageFrame.ImageLoadTask imageloadtask) {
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
    }

    public void onTileLoadError(Exception exception) {
    }
}
