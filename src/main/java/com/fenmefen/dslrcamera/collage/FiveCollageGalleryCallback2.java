package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import java.io.File;
import java.util.List;

/**
 * Receives gallery picks for the five-photo frame and loads the first pick into the blurred
 * background.
 */
class FiveCollageGalleryCallback2 implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final FiveCollageFrame frame;

    FiveCollageGalleryCallback2(FiveCollageFrame fivecollageframe) {
        frame = fivecollageframe;
    }

    @Override
    public void onHanlderFailure(int i, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> resultList) {
        // The list is cleared and refilled, so only the latest pick remains. Reading get(0) throws
        // if resultList is null or empty, before the null check below runs.
        frame.photoList.clear();
        frame.photoList.addAll(resultList);
        String Path = ((cn.finalteam.galleryfinal.model.PhotoInfo)frame.photoList.get(0)).getPhotoPath();
        // Only a result for the thumbSize request code updates blurView.
        if(requestCode == FiveCollageFrame.thumbSize && resultList != null) {
            com.squareup.picasso.RequestCreator j1 = com.squareup.picasso.Picasso.with(frame.getApplicationContext()).load(new File(Path));
            j1.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
            j1.into(FiveCollageFrame.blurView);
            // Resets colorChanged so the background counts as a photo again rather than a flat
            // color.
            frame.colorChanged = false;
        }
    }
}
