/*
 * Opens the single-photo gallery picker for the five-photo frame when its view is tapped. Before
 * opening, it rebuilds the gallery core config from the frame's image loader, theme and function
 * configs and installs it with GalleryFinal.init.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

class FiveCollageAddStickerClickListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageAddStickerClickListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        CoreConfig.Builder builder = new CoreConfig.Builder(this.frame.getApplicationContext(), this.frame.imageLoader, this.frame.themeConfig);
        builder.setFunctionConfig(this.frame.functionConfig);
        // Each tap makes a new ConfigHolder for the pause-on-scroll listener, using the same two
        // flags as the grid screens.
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        this.frame.coreConfig = builder.build();
        GalleryFinal.init(this.frame.coreConfig);
        // pickRequestCode1 is the request code; results go to slotPickCallback.
        GalleryFinal.openGallerySingle(this.frame.pickRequestCode1, this.frame.functionConfig, this.frame.slotPickCallback);
    }
}
