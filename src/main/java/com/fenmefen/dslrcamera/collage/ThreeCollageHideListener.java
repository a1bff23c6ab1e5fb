/*
 * The overlay tab's image always gets the second jump animation. The background and sticker images
 * animate only if their tab was the selected one, and the fourth tab is reset without any
 * animation.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Selects the second tab, animating any tab that was selected, loading overlay categories, and
 * deselecting the other tabs.
 */
class ThreeCollageHideListener implements View.OnClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageHideListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.overlayWithoutTextImage.startAnimation(frame.jumpAnimation2);


        // These visibility checks run before the selected cards are hidden below; afterwards each
        // would read GONE and no animation would play.
        if (frame.selectCard1.getVisibility() == View.VISIBLE) {
            frame.backgroundWithoutTextImage.startAnimation(frame.jumpAnimation1);
        }

        if (frame.selectCard3.getVisibility() == View.VISIBLE) {
            frame.stickerWithoutTextImage.startAnimation(frame.jumpAnimation3);
        }

        frame.overlayWithTextImage.startAnimation(frame.jumpAnimation2);
        frame.unselectCard2.setVisibility(View.GONE);
        frame.selectCard2.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadOverlayCategories();
        frame.unselectCard1.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.selectCard1.setVisibility(View.GONE);
        frame.selectCard3.setVisibility(View.GONE);
        frame.selectCard4.setVisibility(View.GONE);
        // Switching tabs also clears the focus from any sticker.
        frame.clearStickerFocus();
    }
}
