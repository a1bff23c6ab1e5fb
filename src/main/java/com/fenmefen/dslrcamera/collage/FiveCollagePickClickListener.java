package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Opens the picker for one slot, passing pickRequestCode2 as the request code so slotPickCallback can tell
 * this slot's result apart from the others.
 */
class FiveCollagePickClickListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollagePickClickListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The config is rebuilt and reinstalled on each click before the picker opens, so later
        // changes to functionConfig take effect.
        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        GalleryFinal.init(frame.coreConfig);
        GalleryFinal.openGallerySingle(frame.pickRequestCode2, frame.functionConfig, frame.slotPickCallback);
    }
}
