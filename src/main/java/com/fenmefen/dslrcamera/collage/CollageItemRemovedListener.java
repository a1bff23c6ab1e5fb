/*
 * Removes a sticker view the user deleted from the sticker list of the frame that itemListener
 * holds.
 */
package com.fenmefen.dslrcamera.collage;

import com.fenmefen.dslrcamera.sticker.StickerView;

class CollageItemRemovedListener implements StickerView.StickerDeleteListener {

    final ThreeCollageItemClickListener2 itemListener;

    CollageItemRemovedListener(ThreeCollageItemClickListener2 itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onStickerDelete(StickerView stickerView) {
        // The contains check means a view not in the list is ignored, and remove drops only its
        // first match.
        if(itemListener.frame.stickers.contains(stickerView)){
            itemListener.frame.stickers.remove(stickerView);
        }

    }
}
