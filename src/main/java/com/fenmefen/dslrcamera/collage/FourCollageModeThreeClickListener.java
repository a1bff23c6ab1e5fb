/*
 * Click handler that makes the third card of FourCollageFrame the selected one. It bounces the
 * third card's image and the image of any card that was selected before. It then shows the
 * category grid, filled by loadStickerCategories, and resets every other card to unselected.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FourCollageModeThreeClickListener implements View.OnClickListener {
    final FourCollageFrame frame;

    FourCollageModeThreeClickListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        this.frame.imageWithTextSticker.startAnimation(this.frame.jumpAnim3);
        // A leave animation plays only for a card whose select view is visible, so cards that were
        // not active don't jump.
        if (this.frame.cardSelect1.getVisibility() == View.VISIBLE) {
            this.frame.imageWithoutTextBackground.startAnimation(this.frame.jumpAnim1);
        }
        if (this.frame.cardSelect2.getVisibility() == View.VISIBLE) {
            this.frame.imageWithoutTextOverlay.startAnimation(this.frame.jumpAnim2);
        }
        this.frame.cardUnselect3.setVisibility(View.GONE);
        this.frame.cardSelect3.setVisibility(View.VISIBLE);
        // Any open item list is closed and its back button hidden before the reload, so the panel
        // starts at the category level.
        this.frame.itemGrid.setVisibility(View.GONE);
        FourCollageFrame.backButton.setVisibility(View.GONE);
        this.frame.categoryGrid.setVisibility(View.VISIBLE);
        this.frame.loadStickerCategories();
        // Cards 1, 2 and 4 are reset without any animation, which includes card 4 even if it was
        // the active one.
        this.frame.cardUnselect2.setVisibility(View.VISIBLE);
        this.frame.cardUnselect1.setVisibility(View.VISIBLE);
        this.frame.cardUnselect4.setVisibility(View.VISIBLE);
        this.frame.cardSelect2.setVisibility(View.GONE);
        this.frame.cardSelect1.setVisibility(View.GONE);
        this.frame.cardSelect4.setVisibility(View.GONE);
        this.frame.clearStickerFocus();
    }
}
