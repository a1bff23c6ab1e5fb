package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.view.animation.Animation;

/**
 * Runs after the card-four jump finishes: deselects cards one to three, then opens the text
 * editor.
 */
class TwoCollageTextCardJumpEndListener implements Animation.AnimationListener {
    final TwoCollageTextCardOpenListener owner;

    TwoCollageTextCardJumpEndListener(TwoCollageTextCardOpenListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Compares against 0, the value of View.VISIBLE; an open item list (category grid hidden)
        // falls back to categories.
        if (owner.frame.itemGrid.getVisibility() == 0 && owner.frame.categoryGrid.getVisibility() != 0) {
            owner.frame.itemGrid.setVisibility(View.GONE);
            TwoCollageFrame.backButton.setVisibility(View.GONE);
            owner.frame.categoryGrid.setVisibility(View.VISIBLE);
        }
        owner.frame.unselectCard2.setVisibility(View.VISIBLE);
        owner.frame.unselectCard3.setVisibility(View.VISIBLE);
        owner.frame.unselectCard1.setVisibility(View.VISIBLE);
        owner.frame.selectCard2.setVisibility(View.GONE);
        owner.frame.selectCard3.setVisibility(View.GONE);
        owner.frame.selectCard1.setVisibility(View.GONE);
        // The editor opens after the cards are reset, and sticker focus is cleared last.
        owner.frame.openTextEditor();
        owner.frame.clearStickerFocus();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
