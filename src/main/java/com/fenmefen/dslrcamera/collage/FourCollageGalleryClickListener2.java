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
        cn.finalteam.galleryfinal.b_2.a_2 builder = new cn.finalteam.galleryfinal.b_2.a_2(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
        builder.a(frame.functionConfig);
        builder.a(new ConfigHolder(false , true));
        frame.galleryManager = builder.a();
        cn.finalteam.galleryfinal.e_2.a(frame.galleryManager);
        cn.finalteam.galleryfinal.e_2.b(frame.codeOne, frame.functionConfig, frame.selectListener);
    }

}
