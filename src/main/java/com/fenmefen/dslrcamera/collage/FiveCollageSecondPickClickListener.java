package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.config.ConfigHolder;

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
        fiveCollageFrame.photoConfig = new cn.finalteam.galleryfinal.b_2.a_2(fiveCollageFrame2.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).a(collageFrame.featureConfig).a(new ConfigHolder(false, true)).a();
        cn.finalteam.galleryfinal.e_2.a(collageFrame.photoConfig);
        cn.finalteam.galleryfinal.e_2.b(collageFrame.tier3000, collageFrame.featureConfig, collageFrame.actionListener);
    }
}
