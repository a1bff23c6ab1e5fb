package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Same as the slot 2 listener, but it requests with photo3RequestCode, so the picked image is
 * sent to a different slot.
 */
class ThreeCollageSlot3PlaceholderClickListener implements View.OnClickListener {
    final ThreeCollageFrame collageFrame;

    ThreeCollageSlot3PlaceholderClickListener(ThreeCollageFrame threeCollageFrame) {
        collageFrame = threeCollageFrame;
    }

    @Override
    public void onClick(View v) {
        ThreeCollageFrame threeCollageFrame = collageFrame;
        ThreeCollageFrame threeCollageFrame2 = collageFrame;
        // The config is rebuilt on every click, so the picker sees the current functionConfig.
        threeCollageFrame.galleryCore = new cn.finalteam.galleryfinal.CoreConfig.Builder(threeCollageFrame2.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.galleryCore);
        cn.finalteam.galleryfinal.GalleryFinal.b(collageFrame.photo3RequestCode, collageFrame.functionConfig, collageFrame.photoPickListener);
    }
}
