/*
 * Keeps the six-photo frame's stickerViews list in step with the screen: when a sticker view
 * reports deletion, it is removed from the list reached through itemListener, and a view not in
 * the list is ignored.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class SelectedItemRemovedListener implements StickerView.StickerDeleteListener {
    final SixCollageStickerClickListener2 itemListener;

    SelectedItemRemovedListener(SixCollageStickerClickListener2 itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        if (itemListener.frame.stickerViews.contains(stickerView)) {
            itemListener.frame.stickerViews.remove(stickerView);
        }
    }
}
