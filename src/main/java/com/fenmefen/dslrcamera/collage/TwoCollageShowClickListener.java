package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Click handler that plays the jump animation on the background icon and collapses the item and
 * category pickers back to the card row.
 */
class TwoCollageShowClickListener
        implements View.OnClickListener {
    TwoCollageShowClickListener(final TwoCollageFrame frame) {
        this.frame = frame;
    }

    final TwoCollageFrame frame;
    @Override
    public void onClick(View v) {
        // Animation starts first so it plays while the card visibility below changes.
        frame.backgroundWithoutTextImage.startAnimation(frame.jumpAnimation1);
        frame.selectCard1.setVisibility(View.GONE);
        frame.unselectCard1.setVisibility(View.VISIBLE);
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        // backButton is static on TwoCollageFrame, so this hides the one shared instance.
        TwoCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);
    }
}
