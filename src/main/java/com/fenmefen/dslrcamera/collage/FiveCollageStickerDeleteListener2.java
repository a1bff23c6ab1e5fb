/*
 * Callback that drops a deleted sticker view from the frame's sticker list; a view not in the list
 * leaves it unchanged.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class FiveCollageStickerDeleteListener2
        implements StickerView.StickerDeleteListener
{
    final FiveCollageFrame frame;

    FiveCollageStickerDeleteListener2(FiveCollageFrame frame) {
        this.frame = frame;
    }

    public void onStickerDelete(StickerView stickerView)
    {
        if (this.frame.stickers.contains(stickerView)) {
            this.frame.stickers.remove(stickerView);
        }
    }
}
