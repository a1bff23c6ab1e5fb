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
        cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(this.grid.getApplicationContext(), this.grid.imageLoader, this.grid.galleryTheme);
        builder.setFunctionConfig(this.grid.galleryConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        // The built holder is installed globally, so it has to be built before the open call.
        this.grid.galleryHolder = builder.build();
        cn.finalteam.galleryfinal.GalleryFinal.init(this.grid.galleryHolder);
        // The 4 is the picker's count argument for a four-photo layout; the result comes back to
        // resultListener.
        cn.finalteam.galleryfinal.GalleryFinal.openGalleryMuti(this.grid.requestCode.intValue(), 4, this.grid.resultListener);
    }
}
