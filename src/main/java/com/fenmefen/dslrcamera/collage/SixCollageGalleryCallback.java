/*
 * Handles gallery pick results for the six-photo collage screen. A failure shows the error text as
 * a toast. A non-empty success replaces photoList with the picks, and only for
 * backgroundPickRequestCode loads the first photo's file into the shared static blurImage with
 * Picasso and sets colorChosen to false.
 */
package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.GalleryFinal;

class SixCollageGalleryCallback implements GalleryFinal.OnHanlderResultCallback {
    final SixCollageFrame frame;

    SixCollageGalleryCallback(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoInfoList) {
        // Returning here keeps the previous photoList, so get(0) below always has an element.
        if (photoInfoList == null || photoInfoList.isEmpty()) {
            return;
        }
        frame.photoList.clear();
        frame.photoList.addAll(photoInfoList);
        String path = frame.photoList.get(0).getPhotoPath();
        // Results for any other request code are stored in photoList but not displayed.
        if (requestCode == SixCollageFrame.backgroundPickRequestCode) {
            if (photoInfoList != null) {
                RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(path));
                // NO_CACHE skips the memory-cache lookup, so a changed file at the same path is
                // decoded again.
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(SixCollageFrame.blurImage);
                frame.colorChosen = false;
            }
        }
    }
}
