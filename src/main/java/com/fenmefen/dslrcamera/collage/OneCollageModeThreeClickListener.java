/*
 * Click handler that deselects the second card of OneCollageFrame: it bounces that card's image,
 * shows unselected cards 2 to 4 and closes the whole picker panel.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class OneCollageModeThreeClickListener implements View.OnClickListener {
    final OneCollageFrame frame;

    OneCollageModeThreeClickListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        this.frame.overlayWithoutTextImage.startAnimation(this.frame.jumpAnimation2);
        this.frame.selectCard2.setVisibility(View.GONE);
        this.frame.unselectCard2.setVisibility(View.VISIBLE);
        this.frame.unselectCard2.setVisibility(View.VISIBLE);
        this.frame.unselectCard3.setVisibility(View.VISIBLE);
        this.frame.unselectCard4.setVisibility(View.VISIBLE);
        // The category grid is hidden as well, so no list stays open once the card is deselected.
        this.frame.itemGrid.setVisibility(View.GONE);
        OneCollageFrame.backButton.setVisibility(View.GONE);
        this.frame.categoryGrid.setVisibility(View.GONE);
    }
}
