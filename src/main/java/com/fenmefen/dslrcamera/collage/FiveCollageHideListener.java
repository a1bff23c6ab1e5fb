/*
 * Click handler that closes the third tab of the five-slot screen. It replays the third jump
 * animation on the sticker image and hides that tab's selected card. It shows the unselected cards
 * for tabs two to four and hides both grids and the back button.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FiveCollageHideListener implements View.OnClickListener {
    final FiveCollageFrame frame;

    FiveCollageHideListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.withoutTextSticker.startAnimation(frame.jumpAnimation3);
        frame.selectCard3.setVisibility(View.GONE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        FiveCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);
    }
}
