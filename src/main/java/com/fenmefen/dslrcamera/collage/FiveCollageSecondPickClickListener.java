package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Picker for the second slot. tier3000 is the request code that actionListener uses to route the
 * result.
 */
class FiveCollageSecondPickClickListener implements View.OnClickListener {
    final FiveCollageFrame collageFrame;

    FiveCollageSecondPickClickListener(FiveCollageFrame fiveCollageFrame) {
        collageFrame = fiveCollageFrame;
    }

    @Override
    public void onClick(View v) {
        FiveCollageFrame fiveCollageFrame = collageFrame;
        FiveCollageFrame fiveCollageFrame2 = collageFrame;
        // The config is rebuilt and installed right before the picker opens, just as in the other
        // slot listeners.
        fiveCollageFrame.photoConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(fiveCollageFrame2.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.featureConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.photoConfig);
        cn.finalteam.galleryfinal.GalleryFinal.b(collageFrame.tier3000, collageFrame.featureConfig, collageFrame.actionListener);
    }
}
