/*
 * Starts a single-photo pick when a layout cell is tapped. It stores the tapped position and
 * rebuilds the gallery configuration from the grid's loader, theme and function settings. It then
 * re-initialises GalleryFinal with that configuration before opening the picker.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;


class OneCollageGridItemClickListener implements AdapterView.OnItemClickListener {
    final OneCollageGrid grid;

    OneCollageGridItemClickListener(OneCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Stored before the picker opens, because OneCollageGalleryCallback reads this field when
        // the pick returns.
        grid.layoutPosition = position;

        CoreConfig.Builder builder = new CoreConfig.Builder(grid.getApplicationContext(), grid.imageLoader, grid.themeConfig);
        builder.setFunctionConfig(grid.functionConfig);

        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        grid.galleryCore = builder.build();

        // GalleryFinal is configured through a static init, so it is set up again on every tap
        // before openGallerySingle uses it.
        GalleryFinal.init(grid.galleryCore);
        GalleryFinal.openGallerySingle(grid.requestCode, grid.photoPickListener);

    }
}
