package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Ends the loading screen of the four-photo collage's copy task once the image is ready or cannot
 * be loaded; every other image event is ignored.
 */
class FourCollageImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {


final FourCollageFrame.ImageCopyTask task;

   FourCollageImageLoadListener(FourCollageFrame.ImageCopyTask task) {
this.task = task;
    }

    @Override
    public void onReady() {

        // stop the progress gears, hide the progress layout and load the ads
        task.outer.bigGear.clearAnimation();
        task.outer.smallGear.clearAnimation();
        task.outer.processLayout.setVisibility(View.GONE);
        task.outer.bannerAd.loadAd();
        task.outer.loadInterstitialAd();


    }

    @Override
    public void onImageLoaded() {

    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onImageLoadError(Exception e) {
        Toast.makeText(task.outer.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
        onReady();
    }

    @Override
    public void onTileLoadError(Exception e) {
    }
}
