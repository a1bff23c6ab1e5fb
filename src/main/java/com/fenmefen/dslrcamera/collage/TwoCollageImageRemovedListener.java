/*
 * Sticker delete callback that drops the deleted sticker from the frame's stickers collection if
 * it is there and does nothing otherwise.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class TwoCollageImageRemovedListener implements StickerView.StickerDeleteListener {

    final TwoCollageFrame frame;

    TwoCollageImageRemovedListener(TwoCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onStickerDelete(StickerView stickerView) {
        if (frame.stickers.contains(stickerView))
            frame.stickers.remove(stickerView);
    }

}
