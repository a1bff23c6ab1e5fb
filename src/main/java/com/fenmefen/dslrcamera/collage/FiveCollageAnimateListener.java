/*
 * Click handler that closes the first tab of the five-slot screen: it replays the first jump
 * animation, hides that tab's selected card, shows all four unselected cards, and hides both grids
 * and the back button.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FiveCollageAnimateListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageAnimateListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.withoutTextBackground.startAnimation(frame.jumpAnimation1);
        frame.selectCard1.setVisibility(View.GONE);
        frame.unselectCard1.setVisibility(View.VISIBLE);
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        FiveCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);
    }
}
