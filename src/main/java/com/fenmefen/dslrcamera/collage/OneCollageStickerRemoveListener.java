/*
 * Drops a deleted StickerView from the one-photo frame's stickerViews list when the sticker
 * reports deletion; a view not in the list is ignored and the layout is left alone.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class OneCollageStickerRemoveListener implements StickerView.StickerDeleteListener {
    final OneCollageStickerAddListener itemListener;

    OneCollageStickerRemoveListener(OneCollageStickerAddListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        if (itemListener.frame.stickerViews.contains(stickerView)) {
            itemListener.frame.stickerViews.remove(stickerView);
        }
    }
}
