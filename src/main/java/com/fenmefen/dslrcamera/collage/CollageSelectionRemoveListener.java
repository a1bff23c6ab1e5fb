/*
 * Keeps the sticker list of the frame behind a TwoCollageStickerClickListener in step when a
 * sticker view reports its own deletion, removing that exact view instance. A view not in the list
 * leaves the list unchanged.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class CollageSelectionRemoveListener implements StickerView.StickerDeleteListener {
    final TwoCollageStickerClickListener itemListener;

    CollageSelectionRemoveListener(TwoCollageStickerClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        if (itemListener.frame.stickers.contains(stickerView)){
            itemListener.frame.stickers.remove(stickerView);
        }
    }
}
