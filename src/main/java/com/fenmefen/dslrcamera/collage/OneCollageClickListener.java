/*
 * Switches the one-photo frame's tool panel to the overlay category. The overlay icons always
 * jump, while the background or sticker icon jumps only if its card was selected. Card two is then
 * shown as selected and the others as unselected, the item grid and back button are hidden, and
 * the category grid is shown and filled with overlay categories. Sticker focus is cleared last.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class OneCollageClickListener implements View.OnClickListener {
    final OneCollageFrame frame;

    OneCollageClickListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        this.frame.overlayWithoutTextImage.startAnimation(this.frame.jumpAnimation2);
        // These checks run before the cards are reset below, so only the card being left animates.
        if (this.frame.selectCard1.getVisibility() == View.VISIBLE) {
            this.frame.backgroundWithoutTextImage.startAnimation(this.frame.jumpAnimation1);
        }
        if (this.frame.selectCard3.getVisibility() == View.VISIBLE) {
            this.frame.stickerWithoutTextImage.startAnimation(this.frame.jumpAnimation3);
        }
        this.frame.overlayWithTextImage.startAnimation(this.frame.jumpAnimation2);
        // Exactly one of each select/unselect card pair is shown.
        this.frame.unselectCard2.setVisibility(View.GONE);
        this.frame.selectCard2.setVisibility(View.VISIBLE);
        this.frame.itemGrid.setVisibility(View.GONE);
        OneCollageFrame.backButton.setVisibility(View.GONE);
        this.frame.categoryGrid.setVisibility(View.VISIBLE);
        this.frame.loadOverlayCategories();
        this.frame.unselectCard1.setVisibility(View.VISIBLE);
        this.frame.unselectCard3.setVisibility(View.VISIBLE);
        this.frame.unselectCard4.setVisibility(View.VISIBLE);
        this.frame.selectCard1.setVisibility(View.GONE);
        this.frame.selectCard3.setVisibility(View.GONE);
        this.frame.selectCard4.setVisibility(View.GONE);
        this.frame.clearStickerFocus();
    }
}
