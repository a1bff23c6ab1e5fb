/*
 * Click handler that reopens the category grid for whichever card of OneCollageFrame is currently
 * selected.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class OneCollageModeOneClickListener implements View.OnClickListener {
    final OneCollageFrame frame;

    OneCollageModeOneClickListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        // The first visible select card wins, checked in the order card 1, card 2, card 3. These
        // load background, overlay and sticker categories in turn; if no select card is visible,
        // the click does nothing.
        if (this.frame.selectCard1.getVisibility() == View.VISIBLE) {
            // Each branch closes the item list and its back button before the reload, so the
            // categories are what the user sees.
            this.frame.itemGrid.setVisibility(View.GONE);
            OneCollageFrame.backButton.setVisibility(View.GONE);
            this.frame.categoryGrid.setVisibility(View.VISIBLE);
            this.frame.loadBackgroundCategories();
        } else if (this.frame.selectCard2.getVisibility() == View.VISIBLE) {
            this.frame.itemGrid.setVisibility(View.GONE);
            OneCollageFrame.backButton.setVisibility(View.GONE);
            this.frame.categoryGrid.setVisibility(View.VISIBLE);
            this.frame.loadOverlayCategories();
        } else if (this.frame.selectCard3.getVisibility() == View.VISIBLE) {
            this.frame.itemGrid.setVisibility(View.GONE);
            OneCollageFrame.backButton.setVisibility(View.GONE);
            this.frame.categoryGrid.setVisibility(View.VISIBLE);
            this.frame.loadStickerCategories();
        }
    }
}
