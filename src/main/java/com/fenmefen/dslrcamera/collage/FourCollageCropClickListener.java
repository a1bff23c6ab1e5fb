/*
 * On click, builds a new core configuration from the frame's image loader, theme and function
 * settings and stores it in coreConfig. It then re-initialises GalleryFinal with it and opens
 * single-photo selection.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the photo picker for another cell of the four-photo collage, told apart by pickRequestCode4.
 */
class FourCollageCropClickListener implements View.OnClickListener {


final FourCollageFrame frame;

    FourCollageCropClickListener(FourCollageFrame frame) {
this.frame = frame;
    }

    @Override
    public void onClick(View v) {
       frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(),frame.imageLoader,frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false,true)).build();
        // init must come before openGallerySingle so the picker uses the configuration just built;
        // the result reaches slotPickCallback.
        GalleryFinal.init(frame.coreConfig);
        GalleryFinal.openGallerySingle(frame.pickRequestCode4,frame.functionConfig,frame.slotPickCallback);
    }
}
