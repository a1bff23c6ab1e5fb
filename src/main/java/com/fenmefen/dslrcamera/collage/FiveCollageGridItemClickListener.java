/*
 * Handles a tap on a layout thumbnail of the five-photo grid. It stores the tapped position,
 * builds a new gallery CoreConfig from the grid's image loader, theme and function config,
 * initialises GalleryFinal with it, and opens multi-select.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

@SuppressWarnings("deprecation")
class FiveCollageGridItemClickListener implements AdapterView.OnItemClickListener {
    final FiveCollageGrid grid;

    FiveCollageGridItemClickListener(FiveCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Stored before the picker opens, because FiveCollageGridCallback reads selectedPosition
        // to tell the frame which layout was chosen.
        grid.selectedPosition = position;

        CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(grid.getApplicationContext()
                ,grid.imageLoader,grid.themeConfig);
        galleryCoreBuilder.setFunctionConfig(grid.functionConfig);
        galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
        grid.coreConfig =galleryCoreBuilder.build();
        GalleryFinal.init(grid.coreConfig);

        // At most 5 photos can be picked; the result goes to grid.resultListener under
        // grid.requestCode.
        GalleryFinal.openGalleryMuti(grid.requestCode,5,grid.resultListener);
    }
}
