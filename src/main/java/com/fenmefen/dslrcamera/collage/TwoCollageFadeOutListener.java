package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.view.animation.Animation;

/**
 * Runs after the card-four jump finishes: deselects cards one to three, then opens the text
 * editor.
 */
class TwoCollageFadeOutListener implements Animation.AnimationListener {
    final TwoCollageAnimationStartListener openListener;

    TwoCollageFadeOutListener(TwoCollageAnimationStartListener openListener) {
        this.openListener = openListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Compares against 0, the value of View.VISIBLE; an open item list (category grid hidden)
        // falls back to categories.
        if (openListener.frame.itemGrid.getVisibility() == 0 && openListener.frame.categoryGrid.getVisibility() != 0) {
            openListener.frame.itemGrid.setVisibility(View.GONE);
            TwoCollageFrame.backButton.setVisibility(View.GONE);
            openListener.frame.categoryGrid.setVisibility(View.VISIBLE);
        }
        openListener.frame.unselectCard2.setVisibility(View.VISIBLE);
        openListener.frame.unselectCard3.setVisibility(View.VISIBLE);
        openListener.frame.unselectCard1.setVisibility(View.VISIBLE);
        openListener.frame.selectCard2.setVisibility(View.GONE);
        openListener.frame.selectCard3.setVisibility(View.GONE);
        openListener.frame.selectCard1.setVisibility(View.GONE);
        // The editor opens after the cards are reset, and sticker focus is cleared last.
        openListener.frame.openTextEditor();
        openListener.frame.clearStickerFocus();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
