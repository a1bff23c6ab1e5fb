package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.config.ConfigHolder;

/**
 * Picker for the fourth slot. tier5000 is the request code that actionListener uses to route the
 * result.
 */
class FiveCollageFourthPickClickListener implements View.OnClickListener {
    final FiveCollageFrame collageFrame;

    FiveCollageFourthPickClickListener(FiveCollageFrame fiveCollageFrame) {
        collageFrame = fiveCollageFrame;
    }

    @Override
    public void onClick(View v) {
        FiveCollageFrame fiveCollageFrame = collageFrame;
        FiveCollageFrame fiveCollageFrame2 = collageFrame;
        // The config is rebuilt before each pick, so featureConfig changes apply.
        fiveCollageFrame.photoConfig = new cn.finalteam.galleryfinal.b_2.a_2(fiveCollageFrame2.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).a(collageFrame.featureConfig).a(new ConfigHolder(false, true)).a();
        cn.finalteam.galleryfinal.e_2.a(collageFrame.photoConfig);
        cn.finalteam.galleryfinal.e_2.b(collageFrame.tier5000, collageFrame.featureConfig, collageFrame.actionListener);
    }
}
