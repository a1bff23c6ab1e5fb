/*
 * Runs when card 4's jump animation finishes. If the item list is open, it switches the bottom
 * panel back to the category grid. It then shows the unselected version of cards 1 to 3 and hides
 * their selected version. Last, it opens the text format editor and clears sticker focus.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.view.animation.Animation;

class OneCollageAnimationEndListener implements Animation.AnimationListener {
    final OneCollageClickListener2 openListener;

    OneCollageAnimationEndListener(OneCollageClickListener2 openListener) {
        this.openListener = openListener;
    }

    /**
     * Start and repeat need no handling; only the end of the animation changes the panel.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // An open item list (category grid hidden) falls back to the category grid, hiding the
        // item grid and the back button.
        if (openListener.frame.itemGrid.getVisibility() == View.VISIBLE && openListener.frame.categoryGrid.getVisibility() != View.VISIBLE) {
            openListener.frame.itemGrid.setVisibility(View.GONE);
            // backButton is a static field of OneCollageFrame, so it is reached through the class
            // rather than the frame instance.
            OneCollageFrame.backButton.setVisibility(View.GONE);
            openListener.frame.categoryGrid.setVisibility(View.VISIBLE);
        }
        openListener.frame.unselectCard2.setVisibility(View.VISIBLE);
        openListener.frame.unselectCard3.setVisibility(View.VISIBLE);
        openListener.frame.unselectCard1.setVisibility(View.VISIBLE);
        openListener.frame.selectCard2.setVisibility(View.GONE);
        openListener.frame.selectCard3.setVisibility(View.GONE);
        openListener.frame.selectCard1.setVisibility(View.GONE);
        openListener.frame.openTextFormatEditor();
        openListener.frame.clearStickerFocus();
    }
}
