package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Selects the first tab: stops the other tabs' animations, shows the background categories, and
 * resets the remaining tabs to unselected.
 */
class ThreeCollageToggleListener implements View.OnClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageToggleListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {

        // The other tabs are animated only while they are still marked selected, before they are
        // reset below.
        if (frame.selectCard2.getVisibility() == View.VISIBLE) {
            frame.overlayWithoutTextImage.startAnimation(frame.jumpAnimation2);
        }

        if (frame.selectCard3.getVisibility() == View.VISIBLE) {
            frame.stickerWithoutTextImage.startAnimation(frame.jumpAnimation3);
        }

        frame.backgroundWithTextImage.startAnimation(frame.jumpAnimation1);
        frame.unselectCard1.setVisibility(View.GONE);
        frame.selectCard1.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        // Background categories are loaded while the category grid is visible and the item grid
        // hidden.
        frame.loadBackgroundCategories();
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.selectCard2.setVisibility(View.GONE);
        frame.selectCard3.setVisibility(View.GONE);
        frame.selectCard4.setVisibility(View.GONE);
        // Sticker focus is cleared so editing handles do not stay on screen while browsing
        // categories.
        frame.clearStickerFocus();
    }
}
