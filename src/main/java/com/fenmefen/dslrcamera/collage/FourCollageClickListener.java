/*
 * Clears the four-photo collage frame's sticker focus whenever the view this is attached to is
 * clicked.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FourCollageClickListener implements View.OnClickListener {

    final FourCollageFrame frame;

    FourCollageClickListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        frame.clearStickerFocus();
    }
}
