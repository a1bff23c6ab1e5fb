/*
 * Keeps the five-photo frame's sticker list in step when a sticker is deleted. It reaches the
 * frame through the item click listener that created the sticker.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class FiveCollageStickerDeleteListener implements StickerView.StickerDeleteListener {
    final FiveCollageItemClickListener listener;

    FiveCollageStickerDeleteListener(FiveCollageItemClickListener itemListener) {
        this.listener = itemListener;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        if (this.listener.frame.stickers.contains(stickerView)) {
            this.listener.frame.stickers.remove(stickerView);
        }
    }
}
