package com.fenmefen.dslrcamera.pip;

import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

class PipGridItemClickListener implements AdapterView.OnItemClickListener {
    final PIPGrid grid;

    PipGridItemClickListener(PIPGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the picker with this grid's config; the clicked position goes into tappedPosition,
        // which the pick callback later passes on as "position".
        CoreConfig.Builder builder = new CoreConfig.Builder(grid.getApplicationContext(), grid.imageLoader, grid.themeConfig);
        builder.setFunctionConfig(grid.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        grid.galleryManager = builder.build();
        GalleryFinal.init(grid.galleryManager);
        GalleryFinal.openGallerySingle(grid.pickRequestCode, grid.photoSelectCallback);
        grid.tappedPosition = position;
    }
}
