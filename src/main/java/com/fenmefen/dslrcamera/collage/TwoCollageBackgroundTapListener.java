package com.fenmefen.dslrcamera.collage;

import android.view.View;

//clears the sticker focus on click
class TwoCollageBackgroundTapListener implements View.OnClickListener {
    final TwoCollageFrame frame;

    TwoCollageBackgroundTapListener(TwoCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The only effect of a tap here is to clear the sticker focus.
        frame.clearStickerFocus();
    }
}
