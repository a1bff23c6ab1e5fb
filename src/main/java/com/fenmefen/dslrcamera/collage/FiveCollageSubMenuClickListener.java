/*
 * Handles a click on the second option card of a FiveCollageFrame. It animates the overlay images
 * and any card being left, makes card 2 the only selected card and loads the overlay categories
 * into the category grid, working only through the frame's shared views.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

//shows the second option card and its items
class FiveCollageSubMenuClickListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageSubMenuClickListener(FiveCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // This line and the one at 102 both start jumpAnimation2, on two different overlay views,
        // so those views share one Animation instance.
        frame.withoutTextOverlay.startAnimation(frame.jumpAnimation2);

        // These checks read the earlier selection, so they must come before the card visibilities
        // are reset.
        if(frame.selectCard1.getVisibility()==View.VISIBLE)
            frame.withoutTextBackground.startAnimation(frame.jumpAnimation1);

        if(frame.selectCard3.getVisibility()==View.VISIBLE)
            frame.withoutTextSticker.startAnimation(frame.jumpAnimation3);

        frame.withTextOverlay.startAnimation(frame.jumpAnimation2);

        frame.unselectCard2.setVisibility(View.GONE);
        frame.selectCard2.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        FiveCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadOverlayCategories();
        // Cards 1, 3 and 4 go back to their unselected views.
        frame.unselectCard1.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.selectCard1.setVisibility(View.GONE);
        frame.selectCard3.setVisibility(View.GONE);
        frame.selectCard4.setVisibility(View.GONE);
        frame.clearStickerFocus();
    }
}
