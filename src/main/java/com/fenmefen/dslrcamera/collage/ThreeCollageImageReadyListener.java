package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Fires once the large image is ready, or has failed to load and said so, stopping the loading
 * animation, hiding the progress view and then loading the ads.
 */
class ThreeCollageImageReadyListener implements SubsamplingScaleImageView.OnImageEventListener {
	final  ThreeCollageFrame.LoadImagesTask task;

	ThreeCollageImageReadyListener(ThreeCollageFrame.LoadImagesTask task) {
		this.task = task;
	}

	@Override
	public void onReady() {
		task.frame.bigGearImage.clearAnimation();
		task.frame.smallGearImage.clearAnimation();
		task.frame.processLayout.setVisibility(View.GONE);
		// Ads load only after the image has loaded, never before.
		task.frame.bannerAd.loadAd();
		task.frame.loadInterstitialAd();
	}

	@Override
	public void onImageLoaded() {
		//no work
	}

	@Override
	public void onPreviewLoadError(Exception ex) {
		//no work
	}

	@Override
	public void onImageLoadError(Exception ex) {
		Toast.makeText(task.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
		onReady();
	}

	@Override
	public void onTileLoadError(Exception ex) {
		//no work
	}
}
