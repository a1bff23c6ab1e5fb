/*
 * Reopens the category grid for whichever tab is currently selected on the five-slot screen,
 * hiding the item grid and back button first and then loading that tab's categories.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FiveCollageMenuListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageMenuListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The cards are checked in order and the first visible one wins: card 1 loads background,
        // card 2 overlay, and card 3 sticker categories. If none of them is visible, for example
        // when card 4 is selected, nothing changes.
        if (frame.selectCard1.getVisibility() == View.VISIBLE) {
            frame.itemGrid.setVisibility(View.GONE);
            frame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadBackgroundCategories();
        }
        else if (frame.selectCard2.getVisibility() == View.VISIBLE) {
            frame.itemGrid.setVisibility(View.GONE);
            frame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadOverlayCategories();
        }
        else if (frame.selectCard3.getVisibility() == View.VISIBLE){
            frame.itemGrid.setVisibility(View.GONE);
            frame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadStickerCategories();
        }
    }
}
