/*
 * Takes the gallery result for the one-image collage. The picked photos replace galleryPhotos, and
 * for the background request the first photo is loaded into the shared blurImage view as the
 * backdrop.
 */
package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import java.io.File;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;


class OneCollageImagePickListener implements GalleryFinal.OnHanlderResultCallback {

    final OneCollageFrame frame;

    OneCollageImagePickListener(OneCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {

        // A null or empty result returns before galleryPhotos is touched, so get(0) below always
        // has an entry.
        if (list == null || list.isEmpty()) return;
        frame.galleryPhotos.clear();
        frame.galleryPhotos.addAll(list);

        // Only the first photo is used; a request code other than backgroundRequestCode stops once
        // the list is stored.
        String imagePath = frame.galleryPhotos.get(0).getPhotoPath();

        // If the request is to set the background image
        if (requestCode == OneCollageFrame.backgroundRequestCode) {

            if (list == null) return;

            RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(imagePath)); // Loading image from storage

            request.memoryPolicy(MemoryPolicy.NO_CACHE); // Do not cache the result
            request.into(OneCollageFrame.blurImage); // Setting image into the background image

            // hasBackgroundColor is cleared once a photo has been set as the background.
            frame.hasBackgroundColor = false;
        }

    }


    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

}
