package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Opens the photo picker for the three-photo collage, with photo1RequestCode telling its result
 * apart.
 */
class ThreeCollageSlot1PlaceholderClickListener implements View.OnClickListener {


final ThreeCollageFrame collageFrame;

    ThreeCollageSlot1PlaceholderClickListener(ThreeCollageFrame cActivity) {
collageFrame = cActivity;
    }

    @Override
    public void onClick(View v) {
        // Re-initialised on every click so the picker uses this activity's configuration.
        collageFrame.galleryCore = new CoreConfig.Builder(collageFrame.getApplicationContext(),collageFrame.imageLoader,collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new com.fenmefen.dslrcamera.gallery.ConfigHolder(false,true)).build();
        GalleryFinal.init(collageFrame.galleryCore);
        GalleryFinal.b(collageFrame.photo1RequestCode,collageFrame.functionConfig,collageFrame.photoPickListener);
    }
}
