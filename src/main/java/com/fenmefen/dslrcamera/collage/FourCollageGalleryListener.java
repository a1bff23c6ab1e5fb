package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

/**
 * Receives the picker result for the four-photo grid and opens the collage editor with the chosen
 * paths.
 */
class FourCollageGalleryListener implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final FourCollageGrid grid;

    FourCollageGalleryListener(FourCollageGrid fourCollageGrid) {
        this.grid = fourCollageGrid;
    }

    @Override
    public void onHanlderFailure(int i, String str) {
        Toast.makeText(this.grid.getApplicationContext(), str, 0).show();
    }

    @Override
    public void onHanlderSuccess(int i, List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {
        // A null list means nothing came back, so no editor is opened.
        if (list != null) {
            // Clearing first keeps photos from an earlier pick out of this launch.
            this.grid.selectedPhotos.clear();
            this.grid.selectedPhotos.addAll(list);
            // The array has one path per selected photo, in picker order, and is passed as "Path".
            String[] strArr = new String[this.grid.selectedPhotos.size()];
            for (int i2 = 0; i2 < strArr.length; i2++) {
                strArr[i2] = ((cn.finalteam.galleryfinal.model.PhotoInfo) this.grid.selectedPhotos.get(i2)).getPhotoPath();
            }
            Intent intent = new Intent(this.grid.getApplicationContext(), FourCollageFrame.class);
            // "Position" is the thumbnail index saved by the grid click, telling the editor which
            // layout to use.
            intent.putExtra("Position", this.grid.selectedPosition);
            intent.putExtra("Path", strArr);
            this.grid.startActivity(intent);
        }
    }
}
