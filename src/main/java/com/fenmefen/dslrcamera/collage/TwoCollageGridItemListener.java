package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.GalleryScrollListener;

class TwoCollageGridItemListener implements AdapterView.OnItemClickListener {
    final TwoCollageGrid grid;

    TwoCollageGridItemListener(TwoCollageGrid twocollagegrid) {
        grid = twocollagegrid;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // The clicked grid index is kept so the picker result can be matched to this choice.
        grid.pendingRequestCode = i;
        cn.finalteam.galleryfinal.b_2.a_2 builder = new cn.finalteam.galleryfinal.b_2.a_2(grid.getApplicationContext(), grid.imageLoader, grid.themeConfig);
        builder.a(grid.galleryConfig);
        builder.a(new GalleryScrollListener(false, true));
        grid.galleryHelper = builder.a();
        cn.finalteam.galleryfinal.e_2.a(grid.galleryHelper);
        // The picker is opened with the stored requestCode, not the index i.
        cn.finalteam.galleryfinal.e_2.a(grid.requestCode.intValue(), 2, grid.photoPickListener);
    }
}
