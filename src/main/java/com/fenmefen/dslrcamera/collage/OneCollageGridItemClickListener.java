package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Starts the photo picker for a tapped grid cell.
 */
class OneCollageGridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final OneCollageGrid grid;

    OneCollageGridItemClickListener(OneCollageGrid oneCollageGrid) {
        grid = oneCollageGrid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tapped position is stored before opening the picker, because the result callback
        // reads it to choose the layout.
        grid.layoutPosition = position;

        cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(grid.getApplicationContext(), grid.imageLoader, grid.themeConfig);
        builder.setFunctionConfig(grid.functionConfig);

        // The picker config is rebuilt on every tap, so each open uses the current options and
        // theme.
        ConfigHolder receiver = new ConfigHolder(false, true);
        builder.setPauseOnScrollListener(receiver);
        grid.galleryCore = builder.build();

        // The config must be set before the picker opens, or it would run with the previous
        // settings.
        cn.finalteam.galleryfinal.GalleryFinal.init(grid.galleryCore);
        cn.finalteam.galleryfinal.GalleryFinal.a(grid.requestCode, grid.photoPickListener);

    }
}
