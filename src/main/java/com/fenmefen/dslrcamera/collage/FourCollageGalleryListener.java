/*
 * Receives the multi-photo pick for the four-photo chooser. On success it copies the picked photos
 * into the grid's selectedPhotos, collects their file paths and starts FourCollageFrame with the
 * chosen layout position and the path array. On failure it shows the library's message as a toast.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

class FourCollageGalleryListener implements GalleryFinal.OnHanlderResultCallback {
    final FourCollageGrid grid;

    FourCollageGalleryListener(FourCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(this.grid.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        // A null list does nothing, so no frame is started.
        if (list != null) {
            this.grid.selectedPhotos.clear();
            this.grid.selectedPhotos.addAll(list);
            // Paths keep the order of the pick list, one entry per picked photo.
            String[] paths = new String[this.grid.selectedPhotos.size()];
            for (int i = 0; i < paths.length; i++) {
                paths[i] = this.grid.selectedPhotos.get(i).getPhotoPath();
            }
            Intent intent = new Intent(this.grid.getApplicationContext(), FourCollageFrame.class);
            intent.putExtra("Position", this.grid.selectedPosition);
            intent.putExtra("Path", paths);
            this.grid.startActivity(intent);
        }
    }
}
