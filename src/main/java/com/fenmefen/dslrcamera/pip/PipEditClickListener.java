/*
 * Plays jumpAnimation1 on the no-text sticker image, then puts the sticker card back in its
 * unselected state. Both unselected cards are shown, and the item grid, back button and category
 * grid are hidden.
 */
package com.fenmefen.dslrcamera.pip;

import android.view.View;

/**
 * The selected sticker card's tap: closes the sticker card.
 */
class PipEditClickListener implements View.OnClickListener {
    final PIPFrame frame;

    PipEditClickListener(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        frame.imageWithoutTextSticker.startAnimation(frame.jumpAnimation1);
        frame.selectCard1.setVisibility(View.GONE);
        frame.unselectCard1.setVisibility(View.VISIBLE);
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);
    }
}
