/*
 * Click handler that closes the second tab of the five-slot screen. It replays the second jump
 * animation on the overlay image and hides that tab's selected card. It shows the unselected cards
 * for tabs two to four and hides both grids and the back button.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FiveCollageShowListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageShowListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.withoutTextOverlay.startAnimation(frame.jumpAnimation2);
        frame.selectCard2.setVisibility(View.GONE);
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        FiveCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);
    }
}
