package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Removes a deleted sticker from the owner's list so it stops being tracked.
 */
class ThreeCollageStickerDeleteListener implements StickerView.StickerDeleteListener {

    final ThreeCollageStickerItemListener owner;

    ThreeCollageStickerDeleteListener(ThreeCollageStickerItemListener cClickListener) {
        owner = cClickListener;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        // The contains check keeps a sticker that was never added from being removed.
        if(owner.frame.stickers.contains(stickerView)){
            owner.frame.stickers.remove(stickerView);
        }

    }
}
