package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Any tap on the attached view removes focus from all stickers.
 */
class FourCollageClearStickerFocusListener implements View.OnClickListener {

    final FourCollageFrame frame;

    FourCollageClearStickerFocusListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        frame.clearStickerFocus();
    }
}
