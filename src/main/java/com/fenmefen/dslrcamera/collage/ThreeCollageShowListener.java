/*
 * Click handler that closes the sticker tab of the three-slot screen. It replays the third jump
 * animation and hides that tab's selected card. It shows the unselected cards for tabs two to four
 * and hides both grids and the back button.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class ThreeCollageShowListener implements View.OnClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageShowListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.stickerWithoutTextImage.startAnimation(frame.jumpAnimation3);
        frame.selectCard3.setVisibility(View.GONE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard3.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);
    }
}
