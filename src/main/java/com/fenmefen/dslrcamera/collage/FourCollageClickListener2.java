package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.GalleryScrollListener;

class FourCollageClickListener2 implements View.OnClickListener {
    final FourCollageFrame frame;

    FourCollageClickListener2(FourCollageFrame fourcollageframe) {
        frame = fourcollageframe;
    }

    @Override
    public void onClick(View view) {
        cn.finalteam.galleryfinal.b_2.a_2 builder = new cn.finalteam.galleryfinal.b_2.a_2(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
        builder.a(frame.functionConfig);
        builder.a(new GalleryScrollListener(false, true));
        frame.galleryManager = builder.a();
        cn.finalteam.galleryfinal.e_2.a(frame.galleryManager);
        int intValue = frame.codeTwo;
        cn.finalteam.galleryfinal.e_2.b(intValue, frame.functionConfig, frame.selectListener);
    }
}
