/*
 * Selects card two on the two-photo collage screen. Previously selected cards one and three play
 * their jump animations, and card two's animations always play. Card two is then marked selected
 * and cards one, three and four unselected, the item list gives way to the category grid with
 * overlay categories loaded, and sticker focus is cleared.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class TwoCollageModeSwitchListenerB implements View.OnClickListener {
    final TwoCollageFrame frame;

    TwoCollageModeSwitchListenerB(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The jump animation always plays, even when card two was not selected before the click.
        frame.overlayWithoutTextImage.startAnimation(frame.jumpAnimation2);
        if (frame.selectCard1.getVisibility() == View.VISIBLE) {
            frame.backgroundWithoutTextImage.startAnimation(frame.jumpAnimation1);
        }
        if (frame.selectCard3.getVisibility() == View.VISIBLE) {
            frame.stickerWithoutTextImage.startAnimation(frame.jumpAnimation3);
        }
        frame.overlayWithTextImage.startAnimation(frame.jumpAnimation2);
        // Selection visibilities change only after all animations have started, so the checks
        // above read the state from before this click.
        frame.unselectCard2.setVisibility(View.GONE);
        frame.selectCard2.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        TwoCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadOverlayCategories();
        frame.unselectCard1.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.selectCard1.setVisibility(View.GONE);
        frame.selectCard3.setVisibility(View.GONE);
        frame.selectCard4.setVisibility(View.GONE);
        frame.clearStickerFocus();
    }
}
