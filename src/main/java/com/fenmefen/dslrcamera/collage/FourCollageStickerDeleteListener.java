package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Keeps the frame's sticker list in step when a sticker removes itself.
 */
class FourCollageStickerDeleteListener
        implements StickerView.StickerDeleteListener
{
    final FourCollageStickerAddListener parent;

    FourCollageStickerDeleteListener(FourCollageStickerAddListener itemListener) {
        this.parent = itemListener;
    }

    public void onStickerDelete(StickerView stickerView)
    {
        // The frame is reached through the item listener that attached this one.
        if (this.parent.frame.stickers.contains(stickerView)) {
            this.parent.frame.stickers.remove(stickerView);
        }
    }
}
