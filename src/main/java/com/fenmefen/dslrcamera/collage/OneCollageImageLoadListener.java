package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Callback for the full image load; only the first no-argument method does work, the others ignore
 * errors and events.
 */
class OneCollageImageLoadListener implements SubsamplingScaleImageView.e_2 {
    final OneCollageFrame.ImageCopyTask holder;

    OneCollageImageLoadListener(OneCollageFrame.ImageCopyTask imageCopyTask) {
        holder = imageCopyTask;
    }

    @Override
    public void a() {
        // The blurred copy is built only when the frame option is on; the progress gears and
        // overlay are cleared either way.
        if (holder.frame.frameEnabled) {
            e.e.a.J load = e.e.a.C.a(holder.frame.getApplicationContext()).a(new File(holder.frame.tempImagePath));
            load.a(new g.a.a.a.a_2(holder.frame.getApplicationContext(), 5, 5));
            load.a(e.e.a.x.NO_CACHE);
            load.a(OneCollageFrame.blurImage);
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
    public void a(Exception e) {

    }

    @Override
    public void b() {

    }

    @Override
    public void b(Exception e) {

    }

    @Override
    public void c(Exception e) {

    }
}
