/*
 * Hands each such tap to PIPFrame.clearStickerFocus, so a tap outside every sticker drops the
 * focus from all of them.
 */
package com.fenmefen.dslrcamera.pip;

import android.view.View;

/**
 * A tap on the background layer.
 */
class PipBackClickListener implements View.OnClickListener {
    final PIPFrame frame;

    PipBackClickListener(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        frame.clearStickerFocus();
    }
}
