package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.e_2;

/**
 * Opens the gallery picker for the single-image collage.
 */
class OneCollageGalleryClickListener implements View.OnClickListener {

    final OneCollageFrame frame;

    OneCollageGalleryClickListener(OneCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onClick(View v) {

        // Configure the gallery before opening it
        cn.finalteam.galleryfinal.b_2.a_2 configBuilder = new cn.finalteam.galleryfinal.b_2.a_2(frame.getApplicationContext(), frame.galleryImageLoader, frame.themeConfig);
        configBuilder.a(frame.functionConfig);
        configBuilder.a(new ConfigHolder(false, true));
        // The new config is stored on the frame and registered before the picker starts.
        frame.galleryCore = configBuilder.a();

        e_2.a(frame.galleryCore);
        // maxSize is passed as the request code. OneCollageImagePickListener compares it with
        // DEFAULT_SIZE.
        e_2.b(frame.maxSize, frame.functionConfig, frame.photoSelectListener);
    }

}
