package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Switches the six-photo editor to its second tool tab and fills its categories.
 */
class SixCollageBottomClickListener implements View.OnClickListener {


final SixCollageFrame collageFrame;

    SixCollageBottomClickListener(SixCollageFrame cActivity) {
        collageFrame = cActivity;
    }

    @Override
    public void onClick(View v) {

        // The overlay card animates unconditionally; the other tabs animate only while they are
        // selected.
        collageFrame.imageWithoutTextOverlay.startAnimation(collageFrame.animJump2);
        if(collageFrame.cardSelect1.getVisibility() == View.VISIBLE){
            collageFrame.imageWithoutTextBackground.startAnimation(collageFrame.animJump1);
        }

        if(collageFrame.cardSelect3.getVisibility() == View.VISIBLE) {
            collageFrame.imageWithoutTextSticker.startAnimation(collageFrame.animJump3);
        }

        collageFrame.imageWithTextOverlay.startAnimation(collageFrame.animJump2);

        collageFrame.cardUnselect2.setVisibility(View.GONE);
        collageFrame.cardSelect2.setVisibility(View.VISIBLE);

        collageFrame.itemGrid.setVisibility(View.GONE);
        collageFrame.backButton.setVisibility(View.GONE);
        // The category grid is shown before populateCategories2 fills it.
        collageFrame.categoryGrid.setVisibility(View.VISIBLE);
        collageFrame.populateCategories2();
        collageFrame.cardUnselect1.setVisibility(View.VISIBLE);
        collageFrame.cardUnselect3.setVisibility(View.VISIBLE);
        collageFrame.cardUnselect4.setVisibility(View.VISIBLE);

        // Exactly one select card stays visible after this handler.
        collageFrame.cardSelect1.setVisibility(View.GONE);
        collageFrame.cardSelect3.setVisibility(View.GONE);
        collageFrame.cardSelect4.setVisibility(View.GONE);

        collageFrame.clearStickerFocus();
    }
}
