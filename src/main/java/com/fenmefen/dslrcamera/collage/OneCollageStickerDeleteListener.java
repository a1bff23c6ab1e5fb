package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Keeps the frame's sticker list in step when the user deletes a sticker.
 */
class OneCollageStickerDeleteListener implements StickerView.StickerDeleteListener {
    final OneCollageStickerItemListener owner;

    OneCollageStickerDeleteListener(OneCollageStickerItemListener owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        // The contains check makes a second delete of the same view do nothing.
        if (owner.frame.stickerViews.contains(stickerView)) {
            owner.frame.stickerViews.remove(stickerView);
        }
    }
}
