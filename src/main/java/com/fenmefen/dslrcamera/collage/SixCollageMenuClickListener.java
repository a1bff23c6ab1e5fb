/*
 * Selects the first tool card of the six-photo editor. It animates the card being left and the
 * background image, shows card 1 as selected and the other three as unselected, and loads
 * background categories into a freshly shown category grid. Sticker focus is cleared at the end.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class SixCollageMenuClickListener implements View.OnClickListener {


final SixCollageFrame frame;

    SixCollageMenuClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {


        // Only a card that was selected before this click plays its unselected animation.
        if(frame.cardSelect2.getVisibility() == View.VISIBLE){
            frame.imageWithoutTextOverlay.startAnimation(frame.animJump2);
        }

        if(frame.cardSelect3.getVisibility() == View.VISIBLE){
            frame.imageWithoutTextSticker.startAnimation(frame.animJump3);
        }

        frame.imageWithTextBackground.startAnimation(frame.animJump1);

        frame.cardUnselect1.setVisibility(View.GONE);
        frame.cardSelect1.setVisibility(View.VISIBLE);

        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        // The category grid must be visible before loadBackgroundCategories fills it; the item grid is
        // hidden so no stale items remain.
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadBackgroundCategories();

        // Cards 2 to 4 are forced unselected whatever their earlier state, so at most card 1 stays
        // selected.
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        frame.cardUnselect4.setVisibility(View.VISIBLE);


        frame.cardSelect2.setVisibility(View.GONE);
        frame.cardSelect3.setVisibility(View.GONE);
        frame.cardSelect4.setVisibility(View.GONE);

        frame.clearStickerFocus();

    }
}
