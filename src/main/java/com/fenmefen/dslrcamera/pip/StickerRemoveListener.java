/*
 * Drops a deleted sticker from the frame's stickers list, reaching the frame through the
 * StickerAddClickListener that created the sticker; the list changes only if it still holds that
 * sticker.
 */
package com.fenmefen.dslrcamera.pip;

import com.fenmefen.dslrcamera.sticker.StickerView;

class StickerRemoveListener implements StickerView.StickerDeleteListener {
    final StickerAddClickListener host;

    StickerRemoveListener(StickerAddClickListener host) {
        this.host = host;
    }

    @Override
    public void onStickerDelete(StickerView sticker) {
        if (host.frame.stickers.contains(sticker)) {
            host.frame.stickers.remove(sticker);
        }
    }
}
