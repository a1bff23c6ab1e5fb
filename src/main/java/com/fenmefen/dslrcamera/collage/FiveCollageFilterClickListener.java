/*
 * Handles a click on the third option card of a FiveCollageFrame. The card's own image always
 * jumps, a card that was selected before plays its jump as it is left, and card 3 becomes the only
 * selected card. The frame's sticker categories then fill the category grid.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

//shows the third option card and its items
class FiveCollageFilterClickListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageFilterClickListener(FiveCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // This jump plays on every click, even when card 3 is already selected.
        frame.withTextSticker.startAnimation(frame.jumpAnimation3);

        // The earlier selection is read here, before the visibilities below are reset.
        if(frame.selectCard1.getVisibility()==View.VISIBLE)
            frame.withoutTextBackground.startAnimation(frame.jumpAnimation1);

        if(frame.selectCard2.getVisibility()==View.VISIBLE)
            frame.withoutTextOverlay.startAnimation(frame.jumpAnimation2);

        // Only the third card ends up selected, and the sticker items are loaded into the category
        // grid.
        frame.unselectCard3.setVisibility(View.GONE);
        frame.selectCard3.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        FiveCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadStickerCategories();
        // Cards 1, 2 and 4 return to their unselected views.
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard1.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.selectCard2.setVisibility(View.GONE);
        frame.selectCard1.setVisibility(View.GONE);
        frame.selectCard4.setVisibility(View.GONE);
        frame.clearStickerFocus();
    }
}
