/*
 * Plays jumpAnimation1 on the with-text sticker image and shows the selected sticker card. The
 * category grid replaces the item grid and back button. The text card is reset to unselected, and
 * sticker focus is cleared.
 */
package com.fenmefen.dslrcamera.pip;

import android.view.View;

/**
 * The unselected sticker card's tap: opens the sticker card (it does not save).
 */
class PipSaveClickListener implements View.OnClickListener {
    final PIPFrame frame;

    PipSaveClickListener(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        frame.imageWithTextSticker.startAnimation(frame.jumpAnimation1);
        frame.unselectCard1.setVisibility(View.GONE);
        frame.selectCard1.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        // The category grid is rebuilt each time the card opens, after it is made visible.
        frame.setupCategoryGrid();
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.selectCard2.setVisibility(View.GONE);
        frame.clearStickerFocus();
    }
}
