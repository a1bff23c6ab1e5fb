/*
 * Item click handler for SixCollageGrid. It builds a GalleryFinal configuration from the grid's
 * image loader, theme and function settings and installs it. Then it opens multi-select for the
 * grid's request code, with results sent to the grid's callback.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

class SixCollageGridItemClickListener2 implements AdapterView.OnItemClickListener {
    final SixCollageGrid grid;

    SixCollageGridItemClickListener2(SixCollageGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is saved before the gallery opens, so it is already set when the
        // result callback runs.
        this.grid.selectedPosition = position;
        CoreConfig.Builder builder = new CoreConfig.Builder(this.grid.getApplicationContext(), this.grid.imageLoader, this.grid.themeConfig);
        builder.setFunctionConfig(this.grid.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        // The configuration is rebuilt and stored on the grid on every tap, replacing the one from
        // any earlier tap.
        this.grid.coreConfig = builder.build();
        GalleryFinal.init(this.grid.coreConfig);
        // The 6 is the most photos the user can pick in one go.
        GalleryFinal.openGalleryMuti(this.grid.requestCode, 6, this.grid.resultCallback);
    }
}
