package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Callback for the full image load; a failed load is reported and then ends the loading screen
 * like a finished one; the other callbacks ignore errors and events.
 */
class OneCollageImageReadyListener implements SubsamplingScaleImageView.OnImageEventListener {
    final OneCollageFrame.ImageCopyTask holder;

    OneCollageImageReadyListener(OneCollageFrame.ImageCopyTask imageCopyTask) {
        holder = imageCopyTask;
    }

    @Override
    public void onReady() {
        // The blurred copy is built only when the background shows around the photo; the
        // progress gears and overlay are cleared either way.
        if (holder.frame.showsBackground) {
            com.squareup.picasso.RequestCreator load = com.squareup.picasso.Picasso.with(holder.frame.getApplicationContext()).load(new File(holder.frame.tempImagePath));
            load.transform(new jp.wasabeef.picasso.transformations.BlurTransformation(holder.frame.getApplicationContext(), 5, 5));
            load.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE);
            load.into(OneCollageFrame.blurImage);
        }
        holder.frame.bigGear.clearAnimation();
        holder.frame.smallGear.clearAnimation();
        holder.frame.processLayout.setVisibility(View.GONE);
        // Ads are requested only after the image is shown, so loading does not compete with the
        // image work.
        holder.frame.bannerAdView.loadAd();
        holder.frame.loadInterstitialAd();
    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onImageLoaded() {

    }

    @Override
    public void onImageLoadError(Exception e) {
        Toast.makeText(holder.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
        onReady();
    }

    @Override
    public void onTileLoadError(Exception e) {

    }
}
