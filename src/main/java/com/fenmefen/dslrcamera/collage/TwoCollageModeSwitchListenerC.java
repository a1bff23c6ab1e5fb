/*
 * Selects card three on the two-photo collage screen. Card three's jump always plays, and cards
 * one and two play theirs only if they were selected. Card three is then marked selected and the
 * rest unselected, the category grid replaces any item list with sticker categories loaded, and
 * sticker focus is cleared.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class TwoCollageModeSwitchListenerC implements View.OnClickListener {
    final TwoCollageFrame frame;

    TwoCollageModeSwitchListenerC(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The jump animation starts before checking the other cards, so it runs alongside their
        // jump animations.
        frame.stickerWithTextImage.startAnimation(frame.jumpAnimation3);
        if (frame.selectCard1.getVisibility() == View.VISIBLE) {
            frame.backgroundWithoutTextImage.startAnimation(frame.jumpAnimation1);
        }
        if (frame.selectCard2.getVisibility() == View.VISIBLE) {
            frame.overlayWithoutTextImage.startAnimation(frame.jumpAnimation2);
        }
        // The visibility changes come after the animation checks, so those checks see which cards
        // were selected before the click.
        frame.unselectCard3.setVisibility(View.GONE);
        frame.selectCard3.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        TwoCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadStickerCategories();
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard1.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.selectCard2.setVisibility(View.GONE);
        frame.selectCard1.setVisibility(View.GONE);
        frame.selectCard4.setVisibility(View.GONE);
        frame.clearStickerFocus();
    }
}
