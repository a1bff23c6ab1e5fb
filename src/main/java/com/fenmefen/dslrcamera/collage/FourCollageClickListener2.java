package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

class FourCollageClickListener2 implements View.OnClickListener {
    final FourCollageFrame frame;

    FourCollageClickListener2(FourCollageFrame fourcollageframe) {
        frame = fourcollageframe;
    }

    @Override
    public void onClick(View view) {
        cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
        builder.setFunctionConfig(frame.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        frame.galleryManager = builder.build();
        cn.finalteam.galleryfinal.GalleryFinal.init(frame.galleryManager);
        int intValue = frame.codeTwo;
        cn.finalteam.galleryfinal.GalleryFinal.b(intValue, frame.functionConfig, frame.selectListener);
    }
}
