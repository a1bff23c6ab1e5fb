/*
 * Receives the result of the multi-photo picker opened from the three-photo grid screen. A failure
 * shows the error message as a short toast. A success replaces grid.selectedPhotos with the
 * returned photos, copies their paths in the same order and starts ThreeCollageFrame with the
 * tapped layout position and the paths. A null list is ignored.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

class ThreeCollageGridCallback implements GalleryFinal.OnHanlderResultCallback {
    final ThreeCollageGrid grid;

    ThreeCollageGridCallback(ThreeCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(grid.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photosList) {
        if (photosList != null) {
            grid.selectedPhotos.clear();
            grid.selectedPhotos.addAll(photosList);

            // One path per returned photo, up to the cap of 3 set when the picker opened.
            String[] paths = new String[grid.selectedPhotos.size()];
            for (int i = 0; i < paths.length; i++) {
                paths[i] = grid.selectedPhotos.get(i).getPhotoPath();
            }


            Intent intent=new Intent(grid.getApplicationContext(), ThreeCollageFrame.class);
            // layoutPosition holds the grid position tapped, which is sent as "Position".
            intent.putExtra("Position", grid.layoutPosition);
            intent.putExtra("Path",paths);
            grid.startActivity(intent);
        }
    }
}
