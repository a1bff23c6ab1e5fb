package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the gallery picker with a freshly built config. The result goes to selectListener under
 * codeOne.
 */
class FourCollageGalleryClickListener2 implements android.view.View.OnClickListener {

    final FourCollageFrame frame;

    FourCollageGalleryClickListener2(FourCollageFrame fourcollageframe) {
        frame = fourcollageframe;
    }

    @Override
    public void onClick(View view) {
        cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
        builder.setFunctionConfig(frame.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false , true));
        frame.galleryManager = builder.build();
        cn.finalteam.galleryfinal.GalleryFinal.init(frame.galleryManager);
        cn.finalteam.galleryfinal.GalleryFinal.b(frame.codeOne, frame.functionConfig, frame.selectListener);
    }

}
