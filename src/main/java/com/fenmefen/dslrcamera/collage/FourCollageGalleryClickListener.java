package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the photo picker for one cell of the four-photo collage; codeThree is passed so the result
 * can be told apart from the other cells.
 */
class FourCollageGalleryClickListener implements View.OnClickListener {


final FourCollageFrame collageFrame;

   FourCollageGalleryClickListener(FourCollageFrame cActivity) {
collageFrame = cActivity;
    }

    @Override
    public void onClick(View v) {
        // The gallery is re-initialised on every click so it always carries this activity's
        // current configuration.
        collageFrame.galleryManager = new CoreConfig.Builder(collageFrame.getApplicationContext(),collageFrame.imageLoader,collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false,true)).build();
        GalleryFinal.init(collageFrame.galleryManager);
        GalleryFinal.b(collageFrame.codeThree,collageFrame.functionConfig,collageFrame.selectListener);
    }
}
