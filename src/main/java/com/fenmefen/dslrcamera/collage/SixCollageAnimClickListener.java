package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Plays the jump animation on the fourth unselected card, and the next step runs only once it has
 * ended.
 */
class SixCollageAnimClickListener implements View.OnClickListener {
    final SixCollageFrame owner;

    SixCollageAnimClickListener(SixCollageFrame sixCollageFrame) {
        this.owner = sixCollageFrame;
    }

    @Override
    public void onClick(View view) {
        this.owner.cardUnselect4.startAnimation(this.owner.animJump4);
        // The listener is set after the animation starts; it is still in place before that
        // animation finishes.
        this.owner.animJump4.setAnimationListener(new SixCollageAnimationEndListener(this));
    }
}
