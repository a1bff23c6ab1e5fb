package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Keeps the frame's sticker list in step when a sticker is deleted on screen.
 */
class TwoCollageStickerDeleteListener implements StickerView.StickerDeleteListener {
    final TwoCollageStickerItemListener holder;

    TwoCollageStickerDeleteListener(TwoCollageStickerItemListener twoCollageStickerClickListener) {
        holder = twoCollageStickerClickListener;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        // The contains check makes a repeated delete callback do nothing.
        if (holder.frame.stickers.contains(stickerView)){
            holder.frame.stickers.remove(stickerView);
        }
    }
}
