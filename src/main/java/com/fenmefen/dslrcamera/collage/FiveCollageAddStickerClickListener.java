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
        cn.finalteam.galleryfinal.b_2.a_2 builder = new cn.finalteam.galleryfinal.b_2.a_2(this.frame.getApplicationContext(), this.frame.imageLoader, this.frame.themeConfig);
        builder.a(this.frame.featureConfig);
        builder.a(new ConfigHolder(false, true));
        // The holder is stored on the frame and installed before the open call, which depends on
        // it.
        this.frame.photoConfig = builder.a();
        cn.finalteam.galleryfinal.e_2.a(this.frame.photoConfig);
        // tier1000 is the request code; results go to actionListener.
        cn.finalteam.galleryfinal.e_2.b(this.frame.tier1000, this.frame.featureConfig, this.frame.actionListener);
    }
}
