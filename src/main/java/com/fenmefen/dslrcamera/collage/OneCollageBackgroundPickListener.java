package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import java.io.File;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Picker callback for the single-image collage. It replaces the photo list on the frame.
 */
class OneCollageBackgroundPickListener implements GalleryFinal.OnHanlderResultCallback {

    final OneCollageFrame frame;

    OneCollageBackgroundPickListener(OneCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onHanlderSuccess(int i, List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {

        if (list == null || list.isEmpty()) return;
        frame.galleryPhotos.clear();
        frame.galleryPhotos.addAll(list);

        // Only the first picked photo is used, even when more than one is returned.
        String imagePath = frame.galleryPhotos.get(0).getPhotoPath();

        // If the request is to set the collage image
        if (i == OneCollageFrame.backgroundRequestCode) {

            if (list == null) return;

            com.squareup.picasso.RequestCreator builder = com.squareup.picasso.Picasso.with(frame.getApplicationContext()).load(new File(imagePath)); // Loading image from storage

            builder.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]); // Do not cache the result
            builder.into(OneCollageFrame.blurImage); // Setting image into the collage image

            // Cleared so the frame knows the background came from the gallery pick.
            frame.hasBackgroundColor = false;
        }

    }


    @Override
    public void onHanlderFailure(int i, String s) {
        Toast.makeText(frame.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

}
