/*
 * Selects the second tool card of the six-photo editor. It plays the jump animations, marks card 2
 * selected and cards 1, 3 and 4 unselected, resets the lower panel to the category grid and loads
 * overlay categories into it. Finally it clears sticker focus.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class SixCollageBottomClickListener implements View.OnClickListener {


final SixCollageFrame frame;

    SixCollageBottomClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {

        frame.imageWithoutTextOverlay.startAnimation(frame.animJump2);
        // Cards 1 and 3 replay their animation only when they were the selected card, so just the
        // card being left animates.
        if(frame.cardSelect1.getVisibility() == View.VISIBLE){
            frame.imageWithoutTextBackground.startAnimation(frame.animJump1);
        }

        if(frame.cardSelect3.getVisibility() == View.VISIBLE) {
            frame.imageWithoutTextSticker.startAnimation(frame.animJump3);
        }

        frame.imageWithTextOverlay.startAnimation(frame.animJump2);

        frame.cardUnselect2.setVisibility(View.GONE);
        frame.cardSelect2.setVisibility(View.VISIBLE);

        // Hiding the item grid and back button drops any item list left open by another card.
        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        // The category grid is shown before loadOverlayCategories fills it.
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadOverlayCategories();
        frame.cardUnselect1.setVisibility(View.VISIBLE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        frame.cardUnselect4.setVisibility(View.VISIBLE);

        frame.cardSelect1.setVisibility(View.GONE);
        frame.cardSelect3.setVisibility(View.GONE);
        frame.cardSelect4.setVisibility(View.GONE);

        // Clearing focus last leaves no sticker selected once the card switch is done.
        frame.clearStickerFocus();
    }
}
