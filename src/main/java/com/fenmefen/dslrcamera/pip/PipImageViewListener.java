package com.fenmefen.dslrcamera.pip;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import e.e.a.C;
import e.e.a.J;
import e.e.a.x;

import java.io.File;

class PipImageViewListener implements SubsamplingScaleImageView.OnImageEventListener {
    final PIPFrame.LoadImageTask host;

    PipImageViewListener(PIPFrame.LoadImageTask host) {
        this.host = host;
    }

    @Override
    public void a() {
        J request = C.a(host.frame.getApplicationContext()).a(new File(host.frame.tempImagePath));
        request.a(new g.a.a.a.a_2(host.frame.getApplicationContext(), 5, 5));
        request.a(x.NO_CACHE, new x[0]);
        request.a(host.frame.blurImage);
        host.frame.bigGear.clearAnimation();
        host.frame.smallGear.clearAnimation();
        host.frame.processLayout.setVisibility(View.GONE);
        host.frame.adView.loadAd();
        host.frame.loadInterstitialAd();
    }

    @Override
    public void b() {
    }

    @Override
    public void a(Exception e) {
    }

    @Override
    public void b(Exception e) {
    }

    @Override
    public void c(Exception e) {
    }
}
