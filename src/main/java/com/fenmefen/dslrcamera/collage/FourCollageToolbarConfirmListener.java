/*
 * Handles a click on the four-photo collage toolbar's confirm control with the same steps as the
 * back handler. It finds the visible selected card on the shared frame, swaps the item grid and
 * static back button for the category grid, and reloads that card's categories, so confirming also
 * leaves the item list.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FourCollageToolbarConfirmListener implements View.OnClickListener {
    final FourCollageFrame frame;

    FourCollageToolbarConfirmListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Checked in order one, two, three, so only the first visible selected card is used; with
        // none visible the grids stay as they are.
        if (frame.cardSelect1.getVisibility() == View.VISIBLE) {
            frame.itemGrid.setVisibility(View.GONE);
            FourCollageFrame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadBackgroundCategories();
        } else if (frame.cardSelect2.getVisibility() == View.VISIBLE) {
            frame.itemGrid.setVisibility(View.GONE);
            FourCollageFrame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadOverlayCategories();
        } else if (frame.cardSelect3.getVisibility() == View.VISIBLE) {
            frame.itemGrid.setVisibility(View.GONE);
            FourCollageFrame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadStickerCategories();
        }
    }
}
