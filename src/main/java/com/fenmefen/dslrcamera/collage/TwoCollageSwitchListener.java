package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Click handler that plays the card-three jump animation and returns to the unselected state: no
 * card stays selected and both the item and category grids are hidden.
 */
class TwoCollageSwitchListener implements View.OnClickListener {
    final TwoCollageFrame frame;

    TwoCollageSwitchListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // The animation starts on the card icon before visibilities change, so it runs while the
        // card is still on screen.
        frame.stickerWithoutTextImage.startAnimation(frame.jumpAnimation3);
        frame.selectCard3.setVisibility(View.GONE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        TwoCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);
    }
}
