/*
 * Selects card one on the two-photo collage screen. Cards two and three play their jump animations
 * only if they were selected, and card one always plays its own. Card one is then marked selected
 * and the other three unselected, any item list returns to the category grid, background
 * categories load, and sticker focus is cleared.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class TwoCollageModeSwitchListener implements View.OnClickListener {
    final TwoCollageFrame frame;

    TwoCollageModeSwitchListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Jump animations run only for cards that were selected, so an already hidden card does
        // not animate again.
        if (frame.selectCard2.getVisibility() == View.VISIBLE) {
            frame.overlayWithoutTextImage.startAnimation(frame.jumpAnimation2);
        }
        if (frame.selectCard3.getVisibility() == View.VISIBLE) {
            frame.stickerWithoutTextImage.startAnimation(frame.jumpAnimation3);
        }
        // Plays even when card one was already selected, since there is no check here.
        frame.backgroundWithTextImage.startAnimation(frame.jumpAnimation1);
        // Visibilities change only after the checks above, so those checks see the selection from
        // before the click.
        frame.unselectCard1.setVisibility(View.GONE);
        frame.selectCard1.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        TwoCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadBackgroundCategories();
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.selectCard2.setVisibility(View.GONE);
        frame.selectCard3.setVisibility(View.GONE);
        frame.selectCard4.setVisibility(View.GONE);
        frame.clearStickerFocus();
    }
}
