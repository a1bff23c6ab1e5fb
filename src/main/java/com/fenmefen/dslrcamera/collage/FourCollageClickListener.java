package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Any tap on the attached view removes focus from all stickers.
 */
class FourCollageClickListener implements android.view.View.OnClickListener {

    final FourCollageFrame frame;

    FourCollageClickListener(FourCollageFrame fourcollageframe) {
        frame = fourcollageframe;
    }

    @Override
    public void onClick(View view) {
        frame.clearStickerFocus();
    }
}
