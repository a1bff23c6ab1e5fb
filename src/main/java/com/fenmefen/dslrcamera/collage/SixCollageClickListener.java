/*
 * Plays the jump animation on the overlay-free image, then resets the card strip so tab 2 shows as
 * unselected alongside tabs 3 and 4.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Closes the second (overlay) tool tab, hiding both grids and the back button.
 */
class SixCollageClickListener implements View.OnClickListener {
    final SixCollageFrame frame;

    SixCollageClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        frame.imageWithoutTextOverlay.startAnimation(frame.animJump2);
        frame.cardSelect2.setVisibility(View.GONE);
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        frame.cardUnselect4.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        // backButton is static on SixCollageFrame, so this hides the one button shared by all its
        // instances.
        SixCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);
    }
}
