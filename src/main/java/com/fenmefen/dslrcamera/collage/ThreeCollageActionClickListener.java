/*
 * On a click, only clears the sticker focus of the ThreeCollageFrame.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

//clears the sticker focus on click
class ThreeCollageActionClickListener implements View.OnClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageActionClickListener(ThreeCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.clearStickerFocus();
    }
}
