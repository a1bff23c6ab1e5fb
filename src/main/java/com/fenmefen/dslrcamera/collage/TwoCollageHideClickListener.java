package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Click handler that plays the jump animation on the overlay icon and collapses the pickers
 * back to the card row.
 */
class TwoCollageHideClickListener
        implements View.OnClickListener
{
    TwoCollageHideClickListener(final TwoCollageFrame frame) {
            this.frame = frame;
    }

    final TwoCollageFrame frame;
    @Override
    public void onClick(View view)
    {
          frame.overlayWithoutTextImage.startAnimation(frame.jumpAnimation2);
          frame.selectCard2.setVisibility(View.GONE);
          frame.unselectCard2.setVisibility(View.VISIBLE);
          // unselectCard2 is set twice, and unselectCard1 is not touched here.
          frame.unselectCard2.setVisibility(View.VISIBLE);
          frame.unselectCard3.setVisibility(View.VISIBLE);
          frame.unselectCard4.setVisibility(View.VISIBLE);
          frame.itemGrid.setVisibility(View.GONE);
          TwoCollageFrame.backButton.setVisibility(View.GONE);
          frame.categoryGrid.setVisibility(View.GONE);
    }
}
