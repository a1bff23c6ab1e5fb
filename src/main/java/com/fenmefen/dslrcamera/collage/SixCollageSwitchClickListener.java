/*
 * On click, plays the third card's unselected animation, returns card 3 to its unselected look and
 * hides the item grid, back button and category grid, leaving the lower panel empty.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Closes the third tool tab of the six-photo editor and hides both grids.
 */
class SixCollageSwitchClickListener implements View.OnClickListener {


final SixCollageFrame frame;

    SixCollageSwitchClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {

        frame.imageWithoutTextSticker.startAnimation(frame.animJump3);
        frame.cardSelect3.setVisibility(View.GONE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        // Card 1 is not touched here; cards 2 and 4 are forced unselected.
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        frame.cardUnselect4.setVisibility(View.VISIBLE);

        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);


    }

}
