package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Picker for the third slot. tier4000 is the request code that actionListener uses to route the
 * result.
 */
class FiveCollageThirdPickClickListener implements View.OnClickListener {
    final FiveCollageFrame collageFrame;

    FiveCollageThirdPickClickListener(FiveCollageFrame fiveCollageFrame) {
        collageFrame = fiveCollageFrame;
    }

    @Override
    public void onClick(View v) {
        FiveCollageFrame fiveCollageFrame = collageFrame;
        FiveCollageFrame fiveCollageFrame2 = collageFrame;
        // The config is rebuilt before each pick, so featureConfig changes apply.
        fiveCollageFrame.photoConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(fiveCollageFrame2.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.featureConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.photoConfig);
        cn.finalteam.galleryfinal.GalleryFinal.b(collageFrame.tier4000, collageFrame.featureConfig, collageFrame.actionListener);
    }
}
