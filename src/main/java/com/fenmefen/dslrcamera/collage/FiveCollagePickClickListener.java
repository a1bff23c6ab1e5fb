package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Opens the picker for one slot, passing tier2000 as the request code so actionListener can tell
 * this slot's result apart from the others.
 */
class FiveCollagePickClickListener implements View.OnClickListener {
    final FiveCollageFrame collageFrame;

    FiveCollagePickClickListener(FiveCollageFrame fiveCollageFrame) {
        collageFrame = fiveCollageFrame;
    }

    @Override
    public void onClick(View v) {
        FiveCollageFrame fiveCollageFrame = collageFrame;
        FiveCollageFrame fiveCollageFrame2 = collageFrame;
        // The config is rebuilt and reinstalled on each click before the picker opens, so later
        // changes to featureConfig take effect.
        fiveCollageFrame.photoConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(fiveCollageFrame2.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.featureConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.photoConfig);
        cn.finalteam.galleryfinal.GalleryFinal.b(collageFrame.tier2000, collageFrame.featureConfig, collageFrame.actionListener);
    }
}
