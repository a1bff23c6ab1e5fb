/*
 * Gallery callback that collects the paths of all picked photos, in picker order, and starts
 * SixCollageFrame with them and the grid's selected position.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

class SixCollageGridPickListener implements GalleryFinal.OnHanlderResultCallback {

    final SixCollageGrid grid;

    SixCollageGridPickListener(SixCollageGrid grid) {
        this.grid = grid;
    }


    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {

        // A null list does nothing; an empty list still opens the collage screen, with an empty
        // path array.
        if (list != null) {

            // selectedPhotos is replaced rather than appended to, so the array holds only this
            // pick.
            grid.selectedPhotos.clear();
            grid.selectedPhotos.addAll(list);
            String[] imagePaths = new String[grid.selectedPhotos.size()];

            for (int i = 0; i < imagePaths.length; i++) {

                imagePaths[i] = grid.selectedPhotos.get(i).getPhotoPath();
            }

            Intent intent = new Intent(grid.getApplicationContext(), SixCollageFrame.class);
            // selectedPosition is passed on as the layout position for the new screen.
            intent.putExtra("Position", grid.selectedPosition);
            // Paths go under the key Path as a String array, where entry i is the path of the i-th
            // picked photo.
            intent.putExtra("Path", imagePaths);
            grid.startActivity(intent);
        }

    }


    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(grid.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

}
