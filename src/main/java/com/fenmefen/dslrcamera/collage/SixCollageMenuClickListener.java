package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Switches the six-photo editor to its first tool tab and shows that tab's categories.
 */
class SixCollageMenuClickListener implements View.OnClickListener {


final SixCollageFrame collageFrame;

    SixCollageMenuClickListener(SixCollageFrame cActivity) {
        collageFrame = cActivity;
    }

    @Override
    public void onClick(View v) {


        // Only a tab that is currently selected gets the jump animation, so hidden cards stay
        // still.
        if(collageFrame.cardSelect2.getVisibility() == View.VISIBLE){
            collageFrame.imageWithoutTextOverlay.startAnimation(collageFrame.animJump2);
        }

        if(collageFrame.cardSelect3.getVisibility() == View.VISIBLE){
            collageFrame.imageWithoutTextSticker.startAnimation(collageFrame.animJump3);
        }

        collageFrame.imageWithTextBackground.startAnimation(collageFrame.animJump1);

        collageFrame.cardUnselect1.setVisibility(View.GONE);
        collageFrame.cardSelect1.setVisibility(View.VISIBLE);

        collageFrame.itemGrid.setVisibility(View.GONE);
        collageFrame.backButton.setVisibility(View.GONE);
        // The category grid must be visible before populateCategories1 fills it; the item grid is
        // hidden so no stale items remain.
        collageFrame.categoryGrid.setVisibility(View.VISIBLE);
        collageFrame.populateCategories1();

        collageFrame.cardUnselect2.setVisibility(View.VISIBLE);
        collageFrame.cardUnselect3.setVisibility(View.VISIBLE);
        collageFrame.cardUnselect4.setVisibility(View.VISIBLE);


        // Exactly one select card stays visible after this handler.
        collageFrame.cardSelect2.setVisibility(View.GONE);
        collageFrame.cardSelect3.setVisibility(View.GONE);
        collageFrame.cardSelect4.setVisibility(View.GONE);

        // Clearing sticker focus keeps a sticker from being edited while another tab is active.
        collageFrame.clearStickerFocus();

    }
}
