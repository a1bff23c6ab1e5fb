package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Opens the photo picker for another cell of the four-photo collage, told apart by codeFour.
 */
class FourCollageCropClickListener implements View.OnClickListener {


final FourCollageFrame collageFrame;

    FourCollageCropClickListener(FourCollageFrame cActivity) {
collageFrame = cActivity;
    }

    @Override
    public void onClick(View v) {
       // Re-initialised on every click so the picker always uses this activity's configuration.
       collageFrame.galleryManager = new CoreConfig.Builder(collageFrame.getApplicationContext(),collageFrame.imageLoader,collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new com.fenmefen.dslrcamera.gallery.ConfigHolder(false,true)).build();
        GalleryFinal.init(collageFrame.galleryManager);
        GalleryFinal.b(collageFrame.codeFour,collageFrame.functionConfig,collageFrame.selectListener);
    }
}
