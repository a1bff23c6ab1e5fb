package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Saves the chosen layout and opens a multi-photo picker.
 */
class FourCollageItemClickListener implements AdapterView.OnItemClickListener {
    final FourCollageGrid grid;

    FourCollageItemClickListener(FourCollageGrid fourCollageGrid) {
        this.grid = fourCollageGrid;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // Saved before the picker opens because the result callback reads it to launch the editor.
        this.grid.selectedPosition = Integer.valueOf(i);
        cn.finalteam.galleryfinal.b_2.a_2 builder = new cn.finalteam.galleryfinal.b_2.a_2(this.grid.getApplicationContext(), this.grid.imageLoader, this.grid.galleryTheme);
        builder.a(this.grid.galleryConfig);
        builder.a(new ConfigHolder(false, true));
        // The built holder is installed globally, so it has to be built before the open call.
        this.grid.galleryHolder = builder.a();
        cn.finalteam.galleryfinal.e_2.a(this.grid.galleryHolder);
        // The 4 is the picker's count argument for a four-photo layout; the result comes back to
        // resultListener.
        cn.finalteam.galleryfinal.e_2.a(this.grid.requestCode.intValue(), 4, this.grid.resultListener);
    }
}
