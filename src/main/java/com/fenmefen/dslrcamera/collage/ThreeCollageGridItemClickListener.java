package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Opens the picker for a three-photo collage in the layout the user tapped.
 */
class ThreeCollageGridItemClickListener implements AdapterView.OnItemClickListener {
    final ThreeCollageGrid outer;

    ThreeCollageGridItemClickListener(ThreeCollageGrid outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The tap position is saved so the result callback can send it on as "Position".
        outer.layoutPosition = position;

        CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(outer.getApplicationContext()
                ,outer.imageLoader,outer.themeConfig);
        galleryCoreBuilder.setFunctionConfig(outer.functionConfig);
        galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
        outer.galleryCore =galleryCoreBuilder.build();
        GalleryFinal.init(outer.galleryCore);

        // The 3 passed here is the photo count for this three-frame layout.
        GalleryFinal.openGalleryMuti(outer.requestCode,3,outer.photoPickListener);
    }
}
