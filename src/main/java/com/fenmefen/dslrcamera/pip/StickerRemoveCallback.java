/*
 * Removes a deleted sticker from frame.stickers; the list changes only when it still holds that
 * sticker, so a repeat delete does nothing.
 */
package com.fenmefen.dslrcamera.pip;

import com.fenmefen.dslrcamera.sticker.StickerView;

class StickerRemoveCallback implements StickerView.StickerDeleteListener {
    final PIPFrame frame;

    StickerRemoveCallback(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onStickerDelete(StickerView sticker) {
        if (frame.stickers.contains(sticker)) {
            frame.stickers.remove(sticker);
        }
    }
}
