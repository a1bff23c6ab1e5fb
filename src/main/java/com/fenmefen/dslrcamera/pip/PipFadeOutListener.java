/*
 * Runs the second half of the text card's tap: when jumpAnimation2 ends, it opens the frame's text
 * editor, hides the sticker grids, back button and selected sticker card, and clears sticker
 * focus.
 */
package com.fenmefen.dslrcamera.pip;

import android.view.View;
import android.view.animation.Animation;

class PipFadeOutListener implements Animation.AnimationListener {
    final PipFadeClickListener host;

    PipFadeOutListener(PipFadeClickListener host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Start and repeat events are ignored; only the end opens the editor, so the card's jump
        // plays in full first.
        host.frame.openTextEditor();
        host.frame.itemGrid.setVisibility(View.GONE);
        host.frame.backButton.setVisibility(View.GONE);
        host.frame.categoryGrid.setVisibility(View.GONE);
        host.frame.selectCard1.setVisibility(View.GONE);
        host.frame.clearStickerFocus();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
