package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

@SuppressWarnings("deprecation")
class FiveCollageGridItemClickListener implements AdapterView.OnItemClickListener {
    final FiveCollageGrid outer;

    FiveCollageGridItemClickListener(FiveCollageGrid outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The position is saved first so the result callback can send it on to the frame screen.
        outer.selectedPosition = position;

        CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(outer.getApplicationContext()
                ,outer.imageLoader,outer.galleryTheme);
        galleryCoreBuilder.setFunctionConfig(outer.galleryConfig);
        galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
        outer.galleryHolder =galleryCoreBuilder.build();
        // The gallery core config is rebuilt and registered on each tap, before the picker opens.
        GalleryFinal.init(outer.galleryHolder);

        // The 5 passed here is the photo count for this five-frame layout.
        GalleryFinal.openGalleryMuti(outer.requestCode,5,outer.resultListener);
    }
}
