package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Selects the third tab (stickers) and shows its category grid.
 */
class OneCollageStickerCardOpenListener implements View.OnClickListener {
    final OneCollageFrame frame;

    OneCollageStickerCardOpenListener(OneCollageFrame oneCollageFrame) {
        this.frame = oneCollageFrame;
    }

    @Override
    public void onClick(View view) {
        // Bounce the newly selected icon; the previously selected tab's icon also bounces.
        this.frame.stickerWithTextImage.startAnimation(this.frame.jumpAnimation3);
        if (this.frame.selectCard1.getVisibility() == 0) {
            this.frame.backgroundWithoutTextImage.startAnimation(this.frame.jumpAnimation1);
        }
        if (this.frame.selectCard2.getVisibility() == 0) {
            this.frame.overlayWithoutTextImage.startAnimation(this.frame.jumpAnimation2);
        }
        // Only the third card pair shows as selected; all other pairs are reset below.
        this.frame.unselectCard3.setVisibility(8);
        this.frame.selectCard3.setVisibility(0);
        this.frame.itemGrid.setVisibility(8);
        OneCollageFrame.backButton.setVisibility(8);
        this.frame.categoryGrid.setVisibility(0);
        // The category grid is shown, then filled with the third category set.
        this.frame.loadStickerCategories();
        this.frame.unselectCard2.setVisibility(0);
        this.frame.unselectCard1.setVisibility(0);
        this.frame.unselectCard4.setVisibility(0);
        this.frame.selectCard2.setVisibility(8);
        this.frame.selectCard1.setVisibility(8);
        this.frame.selectCard4.setVisibility(8);
        // Focus is cleared so no sticker stays selected across tab changes.
        this.frame.clearStickerFocus();
    }
}
