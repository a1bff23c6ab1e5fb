package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the picker for the six-photo frame.
 */
class SixCollageAddStickerClickListener implements View.OnClickListener {
    final SixCollageFrame frame;

    SixCollageAddStickerClickListener(SixCollageFrame sixCollageFrame) {
        this.frame = sixCollageFrame;
    }

    @Override
    public void onClick(View view) {
        cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(this.frame.getApplicationContext(), this.frame.imageConfig, this.frame.themeConfig);
        builder.setFunctionConfig(this.frame.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        // The built holder is stored in a field named galleryTheme and installed globally before
        // the open call.
        this.frame.galleryTheme = builder.build();
        cn.finalteam.galleryfinal.GalleryFinal.init(this.frame.galleryTheme);
        // colorId1 is the request code; pickerListener1 receives the result.
        cn.finalteam.galleryfinal.GalleryFinal.b(this.frame.colorId1, this.frame.functionConfig, this.frame.pickerListener1);
    }
}
