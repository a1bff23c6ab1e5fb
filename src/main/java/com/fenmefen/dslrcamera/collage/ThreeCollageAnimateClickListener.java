package com.fenmefen.dslrcamera.collage;

import android.view.View;

//plays the fourth card animation and resets the cards when it ends
class ThreeCollageAnimateClickListener implements View.OnClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageAnimateClickListener(ThreeCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // A new end listener is set on each click, so the last one set is what handles the end of
        // the animation.
        frame.unselectCard4.startAnimation(frame.jumpAnimation4);
        frame.jumpAnimation4.setAnimationListener(new ThreeCollageAnimationEndListener(this));
    }
}
