package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Opens the picker for a slot, requesting with photo2RequestCode so the frame's photoPickListener
 * can tell which slot the picked image goes to.
 */
class ThreeCollagePickClickListener implements View.OnClickListener {
    final ThreeCollageFrame frame;

    ThreeCollagePickClickListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The gallery config is rebuilt and installed on every click, so the picker always runs
        // with the frame's current functionConfig.
        frame.galleryCore = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        GalleryFinal.init(frame.galleryCore);
        GalleryFinal.openGallerySingle(frame.photo2RequestCode, frame.functionConfig, frame.photoPickListener);
    }
}
