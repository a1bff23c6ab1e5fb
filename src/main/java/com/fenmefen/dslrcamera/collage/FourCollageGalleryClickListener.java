package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the photo picker for one cell of the four-photo collage; pickRequestCode3 is passed so the result
 * can be told apart from the other cells.
 */
class FourCollageGalleryClickListener implements View.OnClickListener {


final FourCollageFrame frame;

   FourCollageGalleryClickListener(FourCollageFrame frame) {
this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The gallery is re-initialised on every click so it always carries this activity's
        // current configuration.
        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(),frame.imageLoader,frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false,true)).build();
        GalleryFinal.init(frame.coreConfig);
        GalleryFinal.openGallerySingle(frame.pickRequestCode3,frame.functionConfig,frame.slotPickCallback);
    }
}
