/*
 * Reacts to a SubsamplingScaleImageView finishing its load. When the view is ready, this listener
 * fills the background with a blurred copy of the file at tempImagePath and stops both gear
 * animations. It also hides the progress layout and starts loading the banner and interstitial
 * ads. A failed full image load shows a toast and then runs the same ready steps, so the progress
 * overlay is cleared either way.
 */
package com.fenmefen.dslrcamera.pip;

import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

import java.io.File;

import jp.wasabeef.picasso.transformations.BlurTransformation;

class PipImageViewListener implements SubsamplingScaleImageView.OnImageEventListener {
    final PIPFrame.LoadImageTask host;

    PipImageViewListener(PIPFrame.LoadImageTask host) {
        this.host = host;
    }

    @Override
    public void onReady() {
        RequestCreator request = Picasso.with(host.frame.getApplicationContext()).load(new File(host.frame.tempImagePath));
        // BlurTransformation takes radius 5 and sampling 5 here.
        request.transform(new BlurTransformation(host.frame.getApplicationContext(), 5, 5));
        // NO_CACHE skips Picasso's memory cache, so a file rewritten at the same path is read
        // afresh.
        request.memoryPolicy(MemoryPolicy.NO_CACHE);
        request.into(host.frame.blurImage);
        host.frame.bigGear.clearAnimation();
        host.frame.smallGear.clearAnimation();
        host.frame.processLayout.setVisibility(View.GONE);
        host.frame.adView.loadAd();
        host.frame.loadInterstitialAd();
    }

    @Override
    public void onImageLoaded() {
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {
        Toast.makeText(host.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
        onReady();
    }

    @Override
    public void onTileLoadError(Exception e) {
    }
}
