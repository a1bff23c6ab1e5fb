/*
 * Handles a click on the third option card of a ThreeCollageFrame. The sticker image always jumps,
 * a card that was selected before plays its jump as it is left, and card 3 becomes the only
 * selected card while the category grid shows the sticker categories.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

//shows the third option card and its items
class ThreeCollageToolbarClickListener implements View.OnClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageToolbarClickListener(ThreeCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.stickerWithTextImage.startAnimation(frame.jumpAnimation3);

        // These checks read the earlier selection, so they have to come before the visibility
        // resets that follow.
        if(frame.selectCard1.getVisibility()==View.VISIBLE)
            frame.backgroundWithoutTextImage.startAnimation(frame.jumpAnimation1);

        if(frame.selectCard2.getVisibility()==View.VISIBLE)
            frame.overlayWithoutTextImage.startAnimation(frame.jumpAnimation2);

        // Card 3 is selected, and any open item list closes along with the back button.
        frame.unselectCard3.setVisibility(View.GONE);
        frame.selectCard3.setVisibility(View.VISIBLE);
        frame.itemGrid.setVisibility(View.GONE);
        ThreeCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);

        // The sticker categories are loaded into the category grid after that grid has been made
        // visible.
        frame.loadStickerCategories();

        // Cards 1, 2 and 4 are shown unselected.
        frame.unselectCard1.setVisibility(View.VISIBLE);
        frame.unselectCard2.setVisibility(View.VISIBLE);
        frame.unselectCard4.setVisibility(View.VISIBLE);
        frame.selectCard2.setVisibility(View.GONE);
        frame.selectCard1.setVisibility(View.GONE);
        frame.selectCard4.setVisibility(View.GONE);
        frame.clearStickerFocus();
    }
}
