package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Keeps the frame's sticker list in step when a sticker deletes itself.
 */
class SelectedItemRemovedListener implements StickerView.StickerDeleteListener {
    final SixCollageStickerClickListener2 outer;

    SelectedItemRemovedListener(SixCollageStickerClickListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void onStickerDelete(StickerView mCurrentView) {
        // The contains check makes a repeated delete of the same view do nothing.
        if (outer.frame.stickerViews.contains(mCurrentView)) {
            outer.frame.stickerViews.remove(mCurrentView);
        }
    }
}
