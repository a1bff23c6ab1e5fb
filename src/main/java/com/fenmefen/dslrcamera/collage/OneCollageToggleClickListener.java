/*
 * Switches the one-photo frame's tool panel to the sticker category, mirroring the overlay
 * handler. The sticker icon always jumps, while the background or overlay icon jumps only if its
 * card was selected. Card three becomes the selected card, and the category grid replaces the item
 * grid and back button and is filled with sticker categories. Sticker focus is cleared last.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class OneCollageToggleClickListener implements View.OnClickListener {
    final OneCollageFrame frame;

    OneCollageToggleClickListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        this.frame.stickerWithTextImage.startAnimation(this.frame.jumpAnimation3);
        // These checks read the visibility before the resets below hide the previous selection.
        if (this.frame.selectCard1.getVisibility() == View.VISIBLE) {
            this.frame.backgroundWithoutTextImage.startAnimation(this.frame.jumpAnimation1);
        }
        if (this.frame.selectCard2.getVisibility() == View.VISIBLE) {
            this.frame.overlayWithoutTextImage.startAnimation(this.frame.jumpAnimation2);
        }
        this.frame.unselectCard3.setVisibility(View.GONE);
        this.frame.selectCard3.setVisibility(View.VISIBLE);
        this.frame.itemGrid.setVisibility(View.GONE);
        OneCollageFrame.backButton.setVisibility(View.GONE);
        this.frame.categoryGrid.setVisibility(View.VISIBLE);
        this.frame.loadStickerCategories();
        this.frame.unselectCard2.setVisibility(View.VISIBLE);
        this.frame.unselectCard1.setVisibility(View.VISIBLE);
        this.frame.unselectCard4.setVisibility(View.VISIBLE);
        this.frame.selectCard2.setVisibility(View.GONE);
        this.frame.selectCard1.setVisibility(View.GONE);
        this.frame.selectCard4.setVisibility(View.GONE);
        this.frame.clearStickerFocus();
    }
}
