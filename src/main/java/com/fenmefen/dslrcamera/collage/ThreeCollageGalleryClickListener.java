/*
 * On each click, rebuilds the GalleryFinal core configuration from the three-photo frame's loader,
 * theme and function settings and stores it in galleryCore. It then initialises the library and
 * opens single-photo selection.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the photo picker for the three-photo collage, with photo1RequestCode telling its result
 * apart.
 */
class ThreeCollageGalleryClickListener implements View.OnClickListener {

final ThreeCollageFrame frame;

    ThreeCollageGalleryClickListener(ThreeCollageFrame frame) {
this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.galleryCore = new CoreConfig.Builder(frame.getApplicationContext(),frame.imageLoader,frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false,true)).build();
        // Initialising first makes the picker use the fresh configuration; the chosen photo comes
        // back through photoPickListener.
        GalleryFinal.init(frame.galleryCore);
        GalleryFinal.openGallerySingle(frame.photo1RequestCode,frame.functionConfig,frame.photoPickListener);
    }
}
