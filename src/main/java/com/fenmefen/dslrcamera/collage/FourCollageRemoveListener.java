/*
 * The match is by the StickerView instance the callback passes in, and a view that is not in the
 * list leaves the list unchanged.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Drops a deleted text sticker from the frame's sticker list.
 */
class FourCollageRemoveListener implements StickerView.StickerDeleteListener {
    final FourCollageFrame frame;

    FourCollageRemoveListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        if (frame.stickers.contains(stickerView)){
            frame.stickers.remove(stickerView);
        }
    }
}
