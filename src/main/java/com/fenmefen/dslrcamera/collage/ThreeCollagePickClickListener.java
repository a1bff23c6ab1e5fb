package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.config.ConfigHolder;

/**
 * Opens the picker for a slot, requesting with secondCode so the frame's photoPickListener can
 * tell which slot the picked image goes to.
 */
class ThreeCollagePickClickListener implements View.OnClickListener {
    final ThreeCollageFrame collageFrame;

    ThreeCollagePickClickListener(ThreeCollageFrame threeCollageFrame) {
        collageFrame = threeCollageFrame;
    }

    @Override
    public void onClick(View v) {
        ThreeCollageFrame threeCollageFrame = collageFrame;
        ThreeCollageFrame threeCollageFrame2 = collageFrame;
        // The gallery config is rebuilt and installed on every click, so the picker always runs
        // with the frame's current functionConfig.
        threeCollageFrame.galleryConfig = new cn.finalteam.galleryfinal.b_2.a_2(threeCollageFrame2.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).a(collageFrame.functionConfig).a(new ConfigHolder(false, true)).a();
        cn.finalteam.galleryfinal.e_2.a(collageFrame.galleryConfig);
        cn.finalteam.galleryfinal.e_2.b(collageFrame.secondCode, collageFrame.functionConfig, collageFrame.photoPickListener);
    }
}
