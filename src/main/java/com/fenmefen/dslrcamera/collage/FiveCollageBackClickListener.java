/*
 * Handles a click on the first option card of a FiveCollageFrame. It plays the jump animations,
 * makes card 1 the only selected card and fills the category grid with background categories. All
 * the views and animations it touches are owned by the shared frame.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

//shows the first option card and its items
class FiveCollageBackClickListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageBackClickListener(FiveCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // These checks must run before the visibilities are reset below, because they read which
        // card was selected so that the card being left can play its jump.
        if(frame.selectCard2.getVisibility()==View.VISIBLE)
            frame.withoutTextOverlay.startAnimation(frame.jumpAnimation2);

        if(frame.selectCard3.getVisibility()==View.VISIBLE)
            frame.withoutTextSticker.startAnimation(frame.jumpAnimation3);

        frame.withTextBackground.startAnimation(frame.jumpAnimation1);

        // Card 1 takes its selected view, and any open item list and the back button close so that
        // the category grid can show the background categories.
        frame.unselectCard1.setVisibility(View.GONE);
        frame.selectCard1.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        FiveCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadBackgroundCategories();
        // Every other card, including card 4, is shown unselected, so card 1 ends up as the only
        // selected card.
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.selectCard2.setVisibility(View.GONE);
        frame.selectCard3.setVisibility(View.GONE);
        frame.selectCard4.setVisibility(View.GONE);
        // Sticker focus is cleared on every card switch.
        frame.clearStickerFocus();
    }
}
