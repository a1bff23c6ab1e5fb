/*
 * Opens a single-image picker for the second cell of the four-image collage. Before opening, it
 * rebuilds the GalleryFinal core configuration from the frame's loader, theme and function
 * settings and stores it on the frame.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Opens the photo picker for the second cell; the result comes back under pickRequestCode2.
 */
class FourCollageClickListener2 implements View.OnClickListener {
    final FourCollageFrame frame;

    FourCollageClickListener2(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
        builder.setFunctionConfig(frame.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        frame.coreConfig = builder.build();
        // Initialising before openGallerySingle makes the picker run with the configuration just
        // built.
        GalleryFinal.init(frame.coreConfig);
        GalleryFinal.openGallerySingle(frame.pickRequestCode2, frame.functionConfig, frame.slotPickCallback);
    }
}
