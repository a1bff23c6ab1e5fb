/*
 * Click handler that makes the first card of OneCollageFrame the selected one. It bounces the
 * first card's image and the image of any card that was selected before. It then shows the
 * category grid, filled by loadBackgroundCategories, and resets every other card to unselected.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class OneCollageModeFiveClickListener implements View.OnClickListener {
    final OneCollageFrame frame;

    OneCollageModeFiveClickListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        // A leave animation plays only for a card whose select view is visible, so cards that were
        // not active don't jump.
        if (this.frame.selectCard2.getVisibility() == View.VISIBLE) {
            this.frame.overlayWithoutTextImage.startAnimation(this.frame.jumpAnimation2);
        }
        if (this.frame.selectCard3.getVisibility() == View.VISIBLE) {
            this.frame.stickerWithoutTextImage.startAnimation(this.frame.jumpAnimation3);
        }
        this.frame.backgroundWithTextImage.startAnimation(this.frame.jumpAnimation1);
        this.frame.unselectCard1.setVisibility(View.GONE);
        this.frame.selectCard1.setVisibility(View.VISIBLE);
        // Any open item list is closed and its back button hidden before the reload, so the panel
        // starts at the category level.
        this.frame.itemGrid.setVisibility(View.GONE);
        OneCollageFrame.backButton.setVisibility(View.GONE);
        this.frame.categoryGrid.setVisibility(View.VISIBLE);
        this.frame.loadBackgroundCategories();
        // Cards 2, 3 and 4 are reset without any animation.
        this.frame.unselectCard2.setVisibility(View.VISIBLE);
        this.frame.unselectCard3.setVisibility(View.VISIBLE);
        this.frame.unselectCard4.setVisibility(View.VISIBLE);
        this.frame.selectCard2.setVisibility(View.GONE);
        this.frame.selectCard3.setVisibility(View.GONE);
        this.frame.selectCard4.setVisibility(View.GONE);
        this.frame.clearStickerFocus();
    }
}
