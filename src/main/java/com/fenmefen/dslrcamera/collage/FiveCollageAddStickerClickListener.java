package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the picker for the five-photo frame using its stored loader, theme and feature config.
 */
class FiveCollageAddStickerClickListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageAddStickerClickListener(FiveCollageFrame fiveCollageFrame) {
        this.frame = fiveCollageFrame;
    }

    @Override
    public void onClick(View view) {
        cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(this.frame.getApplicationContext(), this.frame.imageLoader, this.frame.themeConfig);
        builder.setFunctionConfig(this.frame.featureConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        // The holder is stored on the frame and installed before the open call, which depends on
        // it.
        this.frame.photoConfig = builder.build();
        cn.finalteam.galleryfinal.GalleryFinal.init(this.frame.photoConfig);
        // tier1000 is the request code; results go to actionListener.
        cn.finalteam.galleryfinal.GalleryFinal.b(this.frame.tier1000, this.frame.featureConfig, this.frame.actionListener);
    }
}
