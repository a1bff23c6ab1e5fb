/*
 * Handles a tap on a layout in the two-image grid. It remembers the tapped position as the chosen
 * layout, rebuilds and installs the GalleryFinal core configuration, then opens a multi-select
 * picker limited to two photos whose result goes to photoPickListener.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;


class TwoCollageGridItemListener implements AdapterView.OnItemClickListener {
    final TwoCollageGrid grid;

    TwoCollageGridItemListener(TwoCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Stored on the grid before the picker opens, so it is already set by the time any pick
        // result arrives.
        grid.layoutPosition = position;
        CoreConfig.Builder builder = new CoreConfig.Builder(grid.getApplicationContext(), grid.imageLoader, grid.themeConfig);
        builder.setFunctionConfig(grid.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        grid.galleryCore = builder.build();
        GalleryFinal.init(grid.galleryCore);
        // The picker is opened with the stored requestCode, not the tapped position.
        GalleryFinal.openGalleryMuti(grid.requestCode, 2, grid.photoPickListener);
    }
}
