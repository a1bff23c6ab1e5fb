/*
 * Callback that removes a deleted sticker view from the three-photo frame's sticker list; views
 * not in the list are ignored.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class ThreeCollageStickerDeleteListener
        implements StickerView.StickerDeleteListener
{
    final ThreeCollageFrame frame;

    ThreeCollageStickerDeleteListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    public void onStickerDelete(StickerView stickerView)
    {
        if (this.frame.stickers.contains(stickerView)) {
            this.frame.stickers.remove(stickerView);
        }
    }
}
