/*
 * Tapping the bound view makes the five-photo frame drop sticker focus through clearStickerFocus.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FiveCollageClickListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageClickListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        this.frame.clearStickerFocus();
    }
}
