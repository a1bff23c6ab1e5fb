package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Opens the picker for the six-photo frame.
 */
class SixCollageAddStickerClickListener implements View.OnClickListener {
    final SixCollageFrame frame;

    SixCollageAddStickerClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        CoreConfig.Builder builder = new CoreConfig.Builder(this.frame.getApplicationContext(), this.frame.imageLoader, this.frame.themeConfig);
        builder.setFunctionConfig(this.frame.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        // The built config is stored on the frame and installed globally before
        // the open call.
        this.frame.coreConfig = builder.build();
        GalleryFinal.init(this.frame.coreConfig);
        // pickRequestCode1 is the request code; slotPickCallback receives the result.
        GalleryFinal.openGallerySingle(this.frame.pickRequestCode1, this.frame.functionConfig, this.frame.slotPickCallback);
    }
}
