package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Drops a deleted sticker from the frame's sticker list.
 */
class FiveCollageStickerDeleteListener2
        implements StickerView.StickerDeleteListener
{
    final FiveCollageFrame frame;

    FiveCollageStickerDeleteListener2(FiveCollageFrame paramFiveCollageFrame) {
        this.frame = paramFiveCollageFrame;
    }

    public void onStickerDelete(StickerView paramStickerView)
    {
        // Removing an absent view does nothing, so the check only skips a no-op call.
        if (this.frame.stickers.contains(paramStickerView)) {
            this.frame.stickers.remove(paramStickerView);
        }
    }
}
