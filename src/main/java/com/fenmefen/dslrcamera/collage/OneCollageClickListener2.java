/*
 * Click handler that plays jumpAnimation4 on card 4 and attaches a new end listener, which
 * switches the panel once the jump finishes.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class OneCollageClickListener2 implements View.OnClickListener {
    final OneCollageFrame frame;

    OneCollageClickListener2(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.unselectCard4.startAnimation(frame.jumpAnimation4);
        frame.jumpAnimation4.setAnimationListener(new OneCollageAnimationEndListener(this));
    }
}
