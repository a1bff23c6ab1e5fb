package com.fenmefen.dslrcamera.pip;

import android.view.View;

/**
 * The text card's tap: jumps the card, then opens the text editor.
 */
class PipFadeClickListener implements View.OnClickListener {
    final PIPFrame frame;

    PipFadeClickListener(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        // The listener is set after the animation has started; it is shared, so each click
        // replaces the previous listener.
        frame.unselectCard2.startAnimation(frame.jumpAnimation2);
        frame.jumpAnimation2.setAnimationListener(new PipFadeOutListener(this));
    }
}
