/*
 * Plays the fourth card's jump animation, then registers a SixCollageAnimationEndListener, built
 * with this handler, on that animation.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class SixCollageAnimClickListener implements View.OnClickListener {
    final SixCollageFrame frame;

    SixCollageAnimClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        this.frame.cardUnselect4.startAnimation(this.frame.animJump4);
        this.frame.animJump4.setAnimationListener(new SixCollageAnimationEndListener(this));
    }
}
