/*
 * Receives the photo picked from the PIPGrid gallery and opens PIPFrame with it. On failure the
 * picker's message is shown as a toast. On success the grid's photos list is replaced by the
 * result. The first photo's path goes into the "Path" extra and the grid's tappedPosition into the
 * "position" extra.
 */
package com.fenmefen.dslrcamera.pip;

import android.content.Intent;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class PipGridPickCallback implements GalleryFinal.OnHanlderResultCallback {
    final PIPGrid grid;

    PipGridPickCallback(PIPGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onHanlderFailure(int requestCode, String message) {
        Toast.makeText(grid.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        // A null list leaves the photos list untouched and starts nothing.
        if (list != null) {
            grid.photos.clear();
            grid.photos.addAll(list);
            String imagePath = grid.photos.get(0).getPhotoPath();
            Intent intent = new Intent(grid.getApplicationContext(), PIPFrame.class);
            intent.putExtra("position", grid.tappedPosition);
            intent.putExtra("Path", imagePath);
            grid.startActivity(intent);
        }
    }
}
