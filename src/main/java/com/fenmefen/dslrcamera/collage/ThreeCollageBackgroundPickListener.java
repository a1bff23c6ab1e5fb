package com.fenmefen.dslrcamera.collage;

import android.widget.Toast;

import java.io.File;
import java.util.List;

/**
 * Loads the picked photo into the shared blur background of the three-photo frame.
 */
class ThreeCollageBackgroundPickListener implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final ThreeCollageFrame frame;

    ThreeCollageBackgroundPickListener(ThreeCollageFrame threeCollageFrame) {
        this.frame = threeCollageFrame;
    }

    @Override
    public void onHanlderFailure(int i, String str) {
        Toast.makeText(this.frame.getApplicationContext(), str, 0).show();
    }

    @Override
    public void onHanlderSuccess(int i, List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {
        // A null or empty list changes nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.frame.photoList.clear();
        this.frame.photoList.addAll(list);
        String photoPath = ((cn.finalteam.galleryfinal.model.PhotoInfo) this.frame.photoList.get(0)).getPhotoPath();
        // Acts only when the request code equals backgroundRequestCode.
        if (i == ThreeCollageFrame.backgroundRequestCode && list != null) {
            com.squareup.picasso.RequestCreator load = com.squareup.picasso.Picasso.with(this.frame.getApplicationContext()).load(new File(photoPath));
            // NO_CACHE makes a re-pick of the same file reload rather than show an old copy.
            load.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
            load.into(ThreeCollageFrame.blurImage);
            // Marks the background as a photo, not a solid colour.
            this.frame.hasBackgroundColor = false;
        }
    }
}
