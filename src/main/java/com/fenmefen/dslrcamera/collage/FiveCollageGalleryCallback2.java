/*
 * Handles the gallery picker's answer for the five-photo collage screen. On failure the error text
 * is shown as a short toast. On success the frame's shared photoList is replaced with the picked
 * photos. When the answer belongs to the background request, the first photo is drawn into the
 * static blurView and colorChosen is reset.
 */
package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import java.io.File;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;

class FiveCollageGalleryCallback2 implements GalleryFinal.OnHanlderResultCallback {
    /**
     * The owning screen. Its photoList and colorChosen, and the static blurView, are the state
     * this callback changes.
     */
    final FiveCollageFrame frame;

    FiveCollageGalleryCallback2(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Clearing first leaves the list holding only this result, with no photos from an earlier
        // pick.
        frame.photoList.clear();
        frame.photoList.addAll(resultList);
        String path = frame.photoList.get(0).getPhotoPath();
        // Only a result for the backgroundPickRequestCode request updates blurView.
        if(requestCode == FiveCollageFrame.backgroundPickRequestCode && resultList != null) {
            RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(path));
            // NO_CACHE makes Picasso skip its memory cache, so the file is decoded anew rather
            // than reusing a bitmap held for the same path.
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
            request.into(FiveCollageFrame.blurView);
            // Resets colorChosen so the background counts as a photo again rather than a flat
            // color.
            frame.colorChosen = false;
        }
    }
}
