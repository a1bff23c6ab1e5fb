/*
 * Handles a thumbnail tap on the four-photo chooser. It stores the tapped position, then rebuilds
 * and installs the gallery core config from the grid's loader, theme and function config. Finally
 * it opens a multi-pick with count 4, whose result goes to the grid's resultListener.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

class FourCollageItemClickListener implements AdapterView.OnItemClickListener {
    final FourCollageGrid grid;

    FourCollageItemClickListener(FourCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.grid.selectedPosition = position;
        CoreConfig.Builder builder = new CoreConfig.Builder(this.grid.getApplicationContext(), this.grid.imageLoader, this.grid.themeConfig);
        builder.setFunctionConfig(this.grid.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        this.grid.coreConfig = builder.build();
        GalleryFinal.init(this.grid.coreConfig);
        GalleryFinal.openGalleryMuti(this.grid.requestCode, 4, this.grid.resultListener);
    }
}
