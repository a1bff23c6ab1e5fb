/*
 * Click handler that rebuilds the gallery configuration from the frame's image loader, theme and
 * function settings, installs it, then opens a single-image picker whose result goes to
 * slotPickCallback.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Picker for slot 2. pickRequestCode3 is the request code that slotPickCallback uses to route the
 * result.
 */
class FiveCollageSecondPickClickListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageSecondPickClickListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The config is rebuilt and stored back on the frame on each click, so the picker sees the
        // current functionConfig.
        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        // The config is installed before the picker opens, so the picker uses it.
        GalleryFinal.init(frame.coreConfig);
        GalleryFinal.openGallerySingle(frame.pickRequestCode3, frame.functionConfig, frame.slotPickCallback);
    }
}
