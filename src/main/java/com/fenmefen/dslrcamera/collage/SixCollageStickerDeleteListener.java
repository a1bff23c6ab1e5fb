/*
 * Removes a deleted sticker from the six-photo frame's stickerViews list. A sticker that is not in
 * the list is ignored.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class SixCollageStickerDeleteListener implements StickerView.StickerDeleteListener {
    final SixCollageFrame frame;

    SixCollageStickerDeleteListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        if (this.frame.stickerViews.contains(stickerView)) {
            this.frame.stickerViews.remove(stickerView);
        }
    }
}
