/*
 * Receives the result of the multi-photo picker opened from the five-photo grid screen. A failure
 * shows the picker's error message as a short toast. A success replaces grid.selectedPhotos with
 * the returned photos, copies their paths in the same order, and starts FiveCollageFrame with the
 * layout position stored when the thumbnail was tapped. A null list is ignored, so nothing opens.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

@SuppressWarnings("deprecation")
class FiveCollageGridCallback implements GalleryFinal.OnHanlderResultCallback {
    final FiveCollageGrid grid;

    FiveCollageGridCallback(FiveCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(grid.getApplicationContext(),errorMsg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photosList) {
        if(photosList!=null){
            grid.selectedPhotos.clear();
            grid.selectedPhotos.addAll(photosList);

            // One path per returned photo, up to the cap of 5 set when the picker opened, so the
            // array holds 0 to 5 entries.
            String[] paths = new String[grid.selectedPhotos.size()];
            for(int i=0;i<paths.length;i++){
                paths[i]=grid.selectedPhotos.get(i).getPhotoPath();
            }

            Intent intent=new Intent(grid.getApplicationContext(),FiveCollageFrame.class);
            intent.putExtra("Position", grid.selectedPosition);
            intent.putExtra("Path",paths);
            grid.startActivity(intent);
        }
    }
}
