/*
 * Closes the six-photo collage's editing panel. imageWithoutTextBackground plays animJump1, and
 * the first select card is swapped for its unselected look while all four unselected cards are
 * shown. Both grids and the back button are hidden.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class SixCollageAnimClickListener2 implements View.OnClickListener {

    final SixCollageFrame frame;

    SixCollageAnimClickListener2(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        frame.imageWithoutTextBackground.startAnimation(frame.animJump1);
        frame.cardSelect1.setVisibility(View.GONE);
        frame.cardUnselect1.setVisibility(View.VISIBLE);
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        frame.cardUnselect4.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        SixCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);
    }

}
