/*
 * Click handler that bounces the unselected fourth card of FourCollageFrame and hands the
 * follow-up work to FourCollageAnimationEndListener.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FourCollageAnimationClickListener implements View.OnClickListener {
    final FourCollageFrame frame;

    FourCollageAnimationClickListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        this.frame.cardUnselect4.startAnimation(this.frame.jumpAnim4);
        // The end callback fires on a later frame, so a listener attached after the start is still
        // called, and each click attaches a new listener.
        this.frame.jumpAnim4.setAnimationListener(new FourCollageAnimationEndListener(this));
    }
}
