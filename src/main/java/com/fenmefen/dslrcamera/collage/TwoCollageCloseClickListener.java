/*
 * On a click, only clears the sticker focus of the TwoCollageFrame.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

//clears the sticker focus on click
class TwoCollageCloseClickListener implements View.OnClickListener {
    final TwoCollageFrame frame;

    TwoCollageCloseClickListener(TwoCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.clearStickerFocus();
    }
}
