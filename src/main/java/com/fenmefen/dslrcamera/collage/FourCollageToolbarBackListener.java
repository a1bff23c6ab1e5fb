/*
 * Sends the four-photo collage screen from an item list back to its category grid when the toolbar
 * back control is clicked. It reads which selected card is visible on the shared FourCollageFrame,
 * hides the item grid and the static back button, shows the category grid, and reloads the
 * categories for that card.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FourCollageToolbarBackListener implements View.OnClickListener {
    final FourCollageFrame frame;

    FourCollageToolbarBackListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Cards are checked in order one, two, three and only the first visible one acts; if no
        // selected card is visible, the click changes nothing.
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
