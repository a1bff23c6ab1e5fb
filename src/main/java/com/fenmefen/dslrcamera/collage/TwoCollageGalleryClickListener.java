/*
 * Opens GalleryFinal for a single photo pick in a TwoCollageFrame. It first builds a new
 * CoreConfig from the frame's loader, theme and function config and installs it through the static
 * GalleryFinal.init.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

//gallery button click listener
class TwoCollageGalleryClickListener implements View.OnClickListener {
    final TwoCollageFrame frame;

    TwoCollageGalleryClickListener(TwoCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.galleryCore = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig)
                .setFunctionConfig(frame.functionConfig)
                .setPauseOnScrollListener(new ConfigHolder(false, true))
                .build();
        GalleryFinal.init(frame.galleryCore);
        // The result goes to the frame's photoPickListener under photo1RequestCode, and that
        // listener uses the code to tell what the pick is for.
        GalleryFinal.openGallerySingle(frame.photo1RequestCode, frame.functionConfig, frame.photoPickListener);
    }
}
