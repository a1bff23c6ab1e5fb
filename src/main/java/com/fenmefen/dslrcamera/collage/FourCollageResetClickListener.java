/*
 * Click handler that makes the first card of FourCollageFrame the selected one. It bounces the
 * first card's image and the image of any card that was selected before. It then shows the
 * category grid, filled by loadBackgroundCategories, and resets every other card to unselected.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FourCollageResetClickListener implements View.OnClickListener {
    final FourCollageFrame frame;

    FourCollageResetClickListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        // A leave animation plays only for a card whose select view is visible, so cards that were
        // not active don't jump.
        if (this.frame.cardSelect2.getVisibility() == View.VISIBLE) {
            this.frame.imageWithoutTextOverlay.startAnimation(this.frame.jumpAnim2);
        }
        if (this.frame.cardSelect3.getVisibility() == View.VISIBLE) {
            this.frame.imageWithoutTextSticker.startAnimation(this.frame.jumpAnim3);
        }
        this.frame.imageWithTextBackground.startAnimation(this.frame.jumpAnim1);
        this.frame.cardUnselect1.setVisibility(View.GONE);
        this.frame.cardSelect1.setVisibility(View.VISIBLE);
        // Any open item list is closed and its back button hidden before the reload, so the panel
        // starts at the category level.
        this.frame.itemGrid.setVisibility(View.GONE);
        FourCollageFrame.backButton.setVisibility(View.GONE);
        this.frame.categoryGrid.setVisibility(View.VISIBLE);
        this.frame.loadBackgroundCategories();
        // Cards 2, 3 and 4 are reset without any animation, which includes card 4 even if it was
        // the active one.
        this.frame.cardUnselect2.setVisibility(View.VISIBLE);
        this.frame.cardUnselect3.setVisibility(View.VISIBLE);
        this.frame.cardUnselect4.setVisibility(View.VISIBLE);
        this.frame.cardSelect2.setVisibility(View.GONE);
        this.frame.cardSelect3.setVisibility(View.GONE);
        this.frame.cardSelect4.setVisibility(View.GONE);
        this.frame.clearStickerFocus();
    }
}
