/*
 * Click handler that deselects the first card of OneCollageFrame: it bounces that card's image,
 * shows unselected cards 1 to 4 and closes the whole picker panel.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class OneCollageModeTwoClickListener implements View.OnClickListener {
    final OneCollageFrame frame;

    OneCollageModeTwoClickListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        this.frame.backgroundWithoutTextImage.startAnimation(this.frame.jumpAnimation1);
        this.frame.selectCard1.setVisibility(View.GONE);
        this.frame.unselectCard1.setVisibility(View.VISIBLE);
        this.frame.unselectCard2.setVisibility(View.VISIBLE);
        this.frame.unselectCard3.setVisibility(View.VISIBLE);
        this.frame.unselectCard4.setVisibility(View.VISIBLE);
        // The category grid is hidden as well, so no list stays open once the card is deselected.
        this.frame.itemGrid.setVisibility(View.GONE);
        OneCollageFrame.backButton.setVisibility(View.GONE);
        this.frame.categoryGrid.setVisibility(View.GONE);
    }
}
