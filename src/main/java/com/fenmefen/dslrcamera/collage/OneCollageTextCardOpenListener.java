package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Plays the jump animation on card four, and the follow-up work runs when it ends.
 */
class OneCollageTextCardOpenListener implements View.OnClickListener {
    final OneCollageFrame collageFrame;

    OneCollageTextCardOpenListener(OneCollageFrame oneCollageFrame) {
        collageFrame = oneCollageFrame;
    }

    @Override
    public void onClick(View v) {
        collageFrame.unselectCard4.startAnimation(collageFrame.jumpAnimation4);
        // The listener is attached after startAnimation and is replaced on every click, so
        // repeated clicks never stack listeners.
        collageFrame.jumpAnimation4.setAnimationListener(new OneCollageTextCardJumpEndListener(this));
    }
}
