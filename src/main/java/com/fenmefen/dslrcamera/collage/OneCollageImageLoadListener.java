package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import jp.wasabeef.picasso.transformations.BlurTransformation;


/**
 * Callback for the full image load; a failed load is reported and then ends the loading screen
 * like a finished one; the other callbacks ignore errors and events.
 */
class OneCollageImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    final OneCollageFrame.ImageCopyTask task;

    OneCollageImageLoadListener(OneCollageFrame.ImageCopyTask task) {
        this.task = task;
    }

    @Override
    public void onReady() {
        // The blurred copy is built only when the background shows around the photo; the
        // progress gears and overlay are cleared either way.
        if (task.frame.showsBackground) {
            RequestCreator load = Picasso.with(task.frame.getApplicationContext()).load(new File(task.frame.tempImagePath));
            load.transform(new BlurTransformation(task.frame.getApplicationContext(), 5, 5));
            load.memoryPolicy(MemoryPolicy.NO_CACHE);
            load.into(OneCollageFrame.blurImage);
        }
        task.frame.bigGear.clearAnimation();
        task.frame.smallGear.clearAnimation();
        task.frame.processLayout.setVisibility(View.GONE);
        // Ads are requested only after the image is shown, so loading does not compete with the
        // image work.
        task.frame.bannerAdView.loadAd();
        task.frame.loadInterstitialAd();
    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onImageLoaded() {

    }

    @Override
    public void onImageLoadError(Exception e) {
        Toast.makeText(task.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
        onReady();
    }

    @Override
    public void onTileLoadError(Exception e) {

    }
}
