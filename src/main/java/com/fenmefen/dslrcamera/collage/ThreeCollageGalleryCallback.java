package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

class ThreeCollageGalleryCallback implements GalleryFinal.OnHanlderResultCallback {
    /**
     * Receives the photos picked for a three-photo collage and opens ThreeCollageFrame with their
     * paths.
     */
    final ThreeCollageGrid outer;

    ThreeCollageGalleryCallback(ThreeCollageGrid outer) {
        this.outer = outer;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(outer.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photosList) {
        // A null list does nothing, so no frame screen opens.
        if (photosList != null) {
            outer.selectedPhotos.clear();
            outer.selectedPhotos.addAll(photosList);

            String[] paths = new String[outer.selectedPhotos.size()];
            for (int i = 0; i < paths.length; i++) {
                paths[i] = outer.selectedPhotos.get(i).getPhotoPath();
            }


            Intent intent=new Intent(outer.getApplicationContext(), ThreeCollageFrame.class);
            // layoutPosition holds the grid position tapped, which is sent as "Position".
            intent.putExtra("Position", outer.layoutPosition);
            intent.putExtra("Path",paths);
            outer.startActivity(intent);
        }
    }
}
