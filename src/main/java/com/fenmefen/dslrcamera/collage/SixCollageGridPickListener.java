package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import cn.finalteam.galleryfinal.e_2;

/**
 * After the gallery pick, opens the six-image collage with the chosen paths.
 */
class SixCollageGridPickListener implements e_2.a_2 {

    final SixCollageGrid grid;

    SixCollageGridPickListener(SixCollageGrid grid) {
        this.grid = grid;
    }


    @Override
    public void a(int requestCode, List<cn.finalteam.galleryfinal.b.b_2> list) {

        if (list != null) {

            grid.selectedPhotos.clear();
            grid.selectedPhotos.addAll(list);
            // The order of the paths matches the order in which the photos were picked.
            String[] imagePaths = new String[grid.selectedPhotos.size()];

            for (int i = 0; i < imagePaths.length; i++) {

                imagePaths[i] = grid.selectedPhotos.get(i).c();
            }

            Intent intent = new Intent(grid.getApplicationContext(), SixCollageFrame.class);
            // pendingRequestCode is passed on as the layout position for the new screen.
            intent.putExtra("Position", grid.pendingRequestCode);
            intent.putExtra("Path", imagePaths);
            grid.startActivity(intent);
        }

    }


    @Override
    public void a(int requestCode, String s) {
        Toast.makeText(grid.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

}
