package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Keeps the frame's sticker list in step when a sticker removes itself.
 */
class FourCollageStickerDeleteListener
        implements StickerView.StickerDeleteListener
{
    final FourCollageStickerAddListener parent;

    FourCollageStickerDeleteListener(FourCollageStickerAddListener paramFourCollageStickerAddListener) {
        this.parent = paramFourCollageStickerAddListener;
    }

    public void onStickerDelete(StickerView paramStickerView)
    {
        // The frame is reached through the add listener that attached this one.
        if (this.parent.frame.stickers.contains(paramStickerView)) {
            this.parent.frame.stickers.remove(paramStickerView);
        }
    }
}
