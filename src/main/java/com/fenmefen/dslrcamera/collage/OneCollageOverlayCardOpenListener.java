package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Selects the second tab (overlays) and shows its category grid.
 */
class OneCollageOverlayCardOpenListener implements View.OnClickListener {
    final OneCollageFrame frame;

    OneCollageOverlayCardOpenListener(OneCollageFrame oneCollageFrame) {
        this.frame = oneCollageFrame;
    }

    @Override
    public void onClick(View view) {
        // Tab icons bounce; a deselected tab's icon bounces only if it was selected before.
        this.frame.overlayWithoutTextImage.startAnimation(this.frame.jumpAnimation2);
        if (this.frame.selectCard1.getVisibility() == 0) {
            this.frame.backgroundWithoutTextImage.startAnimation(this.frame.jumpAnimation1);
        }
        if (this.frame.selectCard3.getVisibility() == 0) {
            this.frame.stickerWithoutTextImage.startAnimation(this.frame.jumpAnimation3);
        }
        this.frame.overlayWithTextImage.startAnimation(this.frame.jumpAnimation2);
        // 8 is GONE and 0 is VISIBLE; exactly one of each select/unselect card pair is shown.
        this.frame.unselectCard2.setVisibility(8);
        this.frame.selectCard2.setVisibility(0);
        this.frame.itemGrid.setVisibility(8);
        OneCollageFrame.backButton.setVisibility(8);
        this.frame.categoryGrid.setVisibility(0);
        // The category grid is filled before the other tabs are reset.
        this.frame.loadOverlayCategories();
        this.frame.unselectCard1.setVisibility(0);
        this.frame.unselectCard3.setVisibility(0);
        this.frame.unselectCard4.setVisibility(0);
        this.frame.selectCard1.setVisibility(8);
        this.frame.selectCard3.setVisibility(8);
        this.frame.selectCard4.setVisibility(8);
        // Sticker focus is cleared so editing handles don't stay up on a tab change.
        this.frame.clearStickerFocus();
    }
}
