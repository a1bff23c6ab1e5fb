package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Switches the six-photo editor to its third tool tab and fills its sticker categories.
 */
class SixCollageStickerClickListener implements View.OnClickListener {


final SixCollageFrame collageFrame;

    SixCollageStickerClickListener(SixCollageFrame cActivity) {
        collageFrame = cActivity;
    }

    @Override
    public void onClick(View v) {


        collageFrame.imageWithTextSticker.startAnimation(collageFrame.animJump3);

        // Only the selected background or overlay card gets the jump animation.
        if(collageFrame.cardSelect1.getVisibility() == View.VISIBLE){
            collageFrame.imageWithoutTextBackground.startAnimation(collageFrame.animJump1);
        }
        if(collageFrame.cardSelect2.getVisibility() == View.VISIBLE) {
            collageFrame.imageWithoutTextOverlay.startAnimation(collageFrame.animJump2);
        }

        collageFrame.cardUnselect3.setVisibility(View.GONE);
        collageFrame.cardSelect3.setVisibility(View.VISIBLE);

        collageFrame.itemGrid.setVisibility(View.GONE);
        collageFrame.backButton.setVisibility(View.GONE);
        // The category grid is shown before populateCategories3 fills it.
        collageFrame.categoryGrid.setVisibility(View.VISIBLE);
        collageFrame.populateCategories3();
        collageFrame.cardUnselect2.setVisibility(View.VISIBLE);
        collageFrame.cardUnselect1.setVisibility(View.VISIBLE);
        collageFrame.cardUnselect4.setVisibility(View.VISIBLE);



        // Exactly one select card stays visible after this handler.
        collageFrame.cardSelect2.setVisibility(View.GONE);
        collageFrame.cardSelect1.setVisibility(View.GONE);
        collageFrame.cardSelect4.setVisibility(View.GONE);

        collageFrame.clearStickerFocus();
    }
}
