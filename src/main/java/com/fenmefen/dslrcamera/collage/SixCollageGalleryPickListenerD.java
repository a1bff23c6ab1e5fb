/*
 * Opens a single-image gallery pick for one more slot of the six-photo collage. A new CoreConfig
 * is made from the frame's image loader, theme and function config, kept on the frame, and handed
 * to GalleryFinal.init before the picker opens. The picker therefore reflects whatever those frame
 * settings are when clicked.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the gallery picker with request id pickRequestCode5; the result goes to slotPickCallback.
 */
class SixCollageGalleryPickListenerD implements View.OnClickListener {
    final SixCollageFrame frame;

    SixCollageGalleryPickListenerD(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(),
                frame.imageLoader, frame.themeConfig);
        builder.setFunctionConfig(frame.functionConfig);
        builder.setPauseOnScrollListener(new ConfigHolder(false, true));
        frame.coreConfig = builder.build();
        GalleryFinal.init(frame.coreConfig);
        GalleryFinal.openGallerySingle(frame.pickRequestCode5, frame.functionConfig, frame.slotPickCallback);
    }
}
