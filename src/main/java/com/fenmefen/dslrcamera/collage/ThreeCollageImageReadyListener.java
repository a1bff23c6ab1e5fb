package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Fires once the large image is ready, or has failed to load and said so, stopping the loading
 * animation, hiding the progress view and then loading the ads.
 */
class ThreeCollageImageReadyListener implements SubsamplingScaleImageView.OnImageEventListener {
	final  ThreeCollageFrame.LoadImagesTask outer;

	ThreeCollageImageReadyListener(ThreeCollageFrame.LoadImagesTask outer) {
		this.outer = outer;
	}

	@Override
	public void onReady() {
		outer.outer.bigGearImage.clearAnimation();
		outer.outer.smallGearImage.clearAnimation();
		outer.outer.processLayout.setVisibility(View.GONE);
		// Ads load only after the image has loaded, never before.
		outer.outer.bannerAd.loadAd();
		outer.outer.loadInterstitialAd();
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
		Toast.makeText(outer.outer.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
		onReady();
	}

	@Override
	public void onTileLoadError(Exception ex) {
		//no work
	}
}
