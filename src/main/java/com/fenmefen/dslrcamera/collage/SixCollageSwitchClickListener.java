package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Switches the six-photo editor to its third tool tab and hides both grids.
 */
class SixCollageSwitchClickListener implements View.OnClickListener {


final SixCollageFrame collageFrame;

    SixCollageSwitchClickListener(SixCollageFrame cActivity) {
        collageFrame = cActivity;
    }

    @Override
    public void onClick(View v) {

        collageFrame.imageWithoutTextSticker.startAnimation(collageFrame.animJump3);
        // cardUnselect3 is shown twice below; the repeat has no extra effect.
        collageFrame.cardSelect3.setVisibility(View.GONE);
        collageFrame.cardUnselect3.setVisibility(View.VISIBLE);
        collageFrame.cardUnselect2.setVisibility(View.VISIBLE);
        collageFrame.cardUnselect3.setVisibility(View.VISIBLE);
        collageFrame.cardUnselect4.setVisibility(View.VISIBLE);

        // Both grids are hidden here, unlike the other tab listeners, which show the category
        // grid.
        collageFrame.itemGrid.setVisibility(View.GONE);
        collageFrame.backButton.setVisibility(View.GONE);
        collageFrame.categoryGrid.setVisibility(View.GONE);


    }

}
