package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import java.io.File;
import java.util.List;

import cn.finalteam.galleryfinal.e_2;

/**
 * Picker callback for the single-image collage. It replaces the photo list on the frame.
 */
class OneCollageImagePickListener implements e_2.a_2 {

    final OneCollageFrame frame;

    OneCollageImagePickListener(OneCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void a(int i, List<cn.finalteam.galleryfinal.b.b_2> list) {

        frame.galleryPhotos.clear();
        frame.galleryPhotos.addAll(list);

        // Only the first picked photo is used, even when more than one is returned.
        String imagePath = frame.galleryPhotos.get(0).c();

        // If the request is to set the collage image
        if (i == OneCollageFrame.DEFAULT_SIZE) {

            if (list == null) return;

            e.e.a.J builder = e.e.a.C.a(frame.getApplicationContext()).a(new File(imagePath)); // Loading image from storage

            builder.a(e.e.a.x.NO_CACHE, new e.e.a.x[0]); // Do not cache the result
            builder.a(OneCollageFrame.blurImage); // Setting image into the collage image

            // Cleared so the frame knows the background came from the gallery pick.
            frame.isBackgroundSet = false;
        }

    }


    @Override
    public void a(int i, String s) {
        Toast.makeText(frame.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

}
