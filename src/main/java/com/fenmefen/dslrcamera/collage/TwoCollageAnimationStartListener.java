package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Starts the card-four jump; the follow-up work happens in the animation-end listener.
 */
class TwoCollageAnimationStartListener implements View.OnClickListener {
    final TwoCollageFrame frame;

    TwoCollageAnimationStartListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.unselectCard4.startAnimation(frame.jumpAnimation4);
        // A new listener replaces the previous one on each click, so only one end handler runs.
        frame.jumpAnimation4.setAnimationListener(new TwoCollageFadeOutListener(this));
    }
}
