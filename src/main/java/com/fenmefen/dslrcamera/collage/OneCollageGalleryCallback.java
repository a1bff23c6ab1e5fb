/*
 * Receives the result of the single-photo pick on the one-slot grid and opens OneCollageFrame with
 * the chosen layout position and the first photo's path; a failed pick only shows the library's
 * error message in a toast.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;


class OneCollageGalleryCallback implements GalleryFinal.OnHanlderResultCallback{
    final OneCollageGrid grid;

    OneCollageGalleryCallback(OneCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(grid.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {

        // A null or empty list does nothing.
        if (resultList != null && !resultList.isEmpty()) {
            grid.selectedPhotos.clear();
            grid.selectedPhotos.addAll(resultList);
            // Only the first photo is passed on; any others stay in selectedPhotos but are not
            // used here.
            String photoPath = grid.selectedPhotos.get(0).getPhotoPath();

            Intent intent = new Intent(grid.getApplicationContext(), OneCollageFrame.class);
            // layoutPosition was stored by OneCollageGridItemClickListener before the gallery
            // opened.
            intent.putExtra("Position", grid.layoutPosition);
            intent.putExtra("Path", photoPath);
            grid.startActivity(intent);

        }
    }
}
