package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

class TwoCollageGridItemClickListener implements AdapterView.OnItemClickListener {
    final TwoCollageGrid grid;

    TwoCollageGridItemClickListener(TwoCollageGrid twocollagegrid) {
        grid = twocollagegrid;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // The clicked grid index is kept so the picker result can be matched to this choice.
        grid.layoutPosition = i;
        cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(grid.getApplicationContext(), grid.imageLoader, grid.themeConfig);
        builder.setFunctionConfig(grid.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        grid.galleryCore = builder.build();
        cn.finalteam.galleryfinal.GalleryFinal.init(grid.galleryCore);
        // The picker is opened with the stored requestCode, not the index i.
        cn.finalteam.galleryfinal.GalleryFinal.openGalleryMuti(grid.requestCode.intValue(), 2, grid.photoPickListener);
    }
}
