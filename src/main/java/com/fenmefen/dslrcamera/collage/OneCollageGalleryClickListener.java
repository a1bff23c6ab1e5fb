/*
 * Click handler that rebuilds the gallery configuration from the frame's image loader, theme and
 * function settings, then opens a single-photo picker whose result goes to
 * frame.photoPickListener.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

class OneCollageGalleryClickListener implements View.OnClickListener {

    final OneCollageFrame frame;

    OneCollageGalleryClickListener(OneCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onClick(View v) {

        // Configure the gallery before opening it
        CoreConfig.Builder configBuilder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
        configBuilder.setFunctionConfig(frame.functionConfig);
        configBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
        // The built config is stored on the frame as well as passed to init.
        frame.galleryCore = configBuilder.build();

        // init runs before openGallerySingle on every click, so the picker always uses the
        // configuration just built.
        GalleryFinal.init(frame.galleryCore);
        // photoRequestCode tags the result so the pick listener can tell which request it answers.
        GalleryFinal.openGallerySingle(frame.photoRequestCode, frame.functionConfig, frame.photoPickListener);
    }

}
