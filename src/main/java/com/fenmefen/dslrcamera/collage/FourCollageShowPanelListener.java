package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Closes the first panel and sets every card to its unselected look.
 */
class FourCollageShowPanelListener implements View.OnClickListener {

    final FourCollageFrame frame;

    FourCollageShowPanelListener(FourCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onClick(View v) {

        // Start animation on the first panel
        frame.imageWithoutTextBackground.startAnimation(frame.jumpAnim1);

        // Hide the selected card and show the unselected cards
        frame.cardSelect1.setVisibility(View.GONE);
        // All four unselected cards are shown again, so no card stays marked as selected.
        frame.cardUnselect1.setVisibility(View.VISIBLE);
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        frame.cardUnselect4.setVisibility(View.VISIBLE);

        // Hide the item grid, back button and category grid
        frame.itemGrid.setVisibility(View.GONE);
        FourCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);

    }

}
