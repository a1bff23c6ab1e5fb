/*
 * Starts the jump animation on the frame's fourth unselected card, then attaches an end listener
 * that resets the panels and opens the text editor.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FiveCollageAnimateClickListener
        implements View.OnClickListener
{
    final FiveCollageFrame frame;

    FiveCollageAnimateClickListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    public void onClick(View view)
    {
        this.frame.unselectCard4.startAnimation(this.frame.jumpAnimation4);
        this.frame.jumpAnimation4.setAnimationListener(new FiveCollageAnimationEndListener(this));
    }
}
