package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Picker for slot 3. pickRequestCode4 is the request code that slotPickCallback uses to route the
 * result.
 */
class FiveCollageThirdPickClickListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageThirdPickClickListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The config is rebuilt before each pick, so functionConfig changes apply.
        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        GalleryFinal.init(frame.coreConfig);
        GalleryFinal.openGallerySingle(frame.pickRequestCode4, frame.functionConfig, frame.slotPickCallback);
    }
}
