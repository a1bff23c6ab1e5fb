/*
 * Handles a tap on a three-photo layout thumbnail. It records the position on the grid, builds and
 * initialises a fresh gallery core config from the grid's loader, theme and function config, and
 * then opens multi-select.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

class ThreeCollageGridItemClickListener implements AdapterView.OnItemClickListener {
    final ThreeCollageGrid grid;

    ThreeCollageGridItemClickListener(ThreeCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Saved before the picker opens, because ThreeCollageGridCallback sends it to the frame as
        // "Position".
        grid.layoutPosition = position;

        CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(grid.getApplicationContext()
                ,grid.imageLoader,grid.themeConfig);
        galleryCoreBuilder.setFunctionConfig(grid.functionConfig);
        galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
        grid.galleryCore =galleryCoreBuilder.build();
        GalleryFinal.init(grid.galleryCore);

        // At most 3 photos; the result goes to grid.photoPickListener under grid.requestCode.
        GalleryFinal.openGalleryMuti(grid.requestCode,3,grid.photoPickListener);
    }
}
