/*
 * Sticker delete callback that drops the deleted sticker from the frame's stickerViews list; a
 * sticker that is not in the list leaves the list unchanged.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class OneCollageDialogDismissListener implements StickerView.StickerDeleteListener {
    final OneCollageFrame frame;

    OneCollageDialogDismissListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        if (frame.stickerViews.contains(stickerView)) {
            frame.stickerViews.remove(stickerView);
        }
    }
}
