package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Same as the slot 2 listener, but it requests with photo3RequestCode, so the picked image is
 * sent to a different slot.
 */
class ThreeCollageSecondPickClickListener implements View.OnClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageSecondPickClickListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The config is rebuilt on every click, so the picker sees the current functionConfig.
        frame.galleryCore = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        GalleryFinal.init(frame.galleryCore);
        GalleryFinal.openGallerySingle(frame.photo3RequestCode, frame.functionConfig, frame.photoPickListener);
    }
}
