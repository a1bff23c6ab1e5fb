package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the picker for a slot, requesting with photo2RequestCode so the frame's photoPickListener
 * can tell which slot the picked image goes to.
 */
class ThreeCollageSlot2PlaceholderClickListener implements View.OnClickListener {
    final ThreeCollageFrame collageFrame;

    ThreeCollageSlot2PlaceholderClickListener(ThreeCollageFrame threeCollageFrame) {
        collageFrame = threeCollageFrame;
    }

    @Override
    public void onClick(View v) {
        ThreeCollageFrame threeCollageFrame = collageFrame;
        ThreeCollageFrame threeCollageFrame2 = collageFrame;
        // The gallery config is rebuilt and installed on every click, so the picker always runs
        // with the frame's current functionConfig.
        threeCollageFrame.galleryCore = new cn.finalteam.galleryfinal.CoreConfig.Builder(threeCollageFrame2.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.galleryCore);
        cn.finalteam.galleryfinal.GalleryFinal.b(collageFrame.photo2RequestCode, collageFrame.functionConfig, collageFrame.photoPickListener);
    }
}
