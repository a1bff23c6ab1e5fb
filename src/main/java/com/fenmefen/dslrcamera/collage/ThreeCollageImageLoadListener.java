/*
 * Handles the background photo pick for the three-photo frame. When the request code is the
 * frame's backgroundRequestCode, Picasso loads the first picked photo from its file into the
 * shared blurImage view, bypassing the memory cache. The frame's hasBackgroundColor flag is then
 * cleared. Failures show the library's message as a toast.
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

class ThreeCollageImageLoadListener implements GalleryFinal.OnHanlderResultCallback {
    final ThreeCollageFrame frame;

    ThreeCollageImageLoadListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(this.frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        // A null or empty list changes nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.frame.galleryPhotos.clear();
        this.frame.galleryPhotos.addAll(list);
        String photoPath = this.frame.galleryPhotos.get(0).getPhotoPath();
        // Acts only when the request code equals backgroundRequestCode.
        if (requestCode == ThreeCollageFrame.backgroundRequestCode && list != null) {
            RequestCreator load = Picasso.with(this.frame.getApplicationContext()).load(new File(photoPath));
            // NO_CACHE makes Picasso neither read this image from its memory cache nor store it
            // there, so a new pick at the same path is decoded afresh.
            load.memoryPolicy(MemoryPolicy.NO_CACHE);
            load.into(ThreeCollageFrame.blurImage);
            this.frame.hasBackgroundColor = false;
        }
    }
}
