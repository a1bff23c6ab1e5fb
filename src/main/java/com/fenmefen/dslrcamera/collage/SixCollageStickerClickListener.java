/*
 * Selects the third tool card of the six-photo editor. It plays the sticker jump animation and
 * animates the card being left, marks card 3 selected and cards 1, 2 and 4 unselected, and reloads
 * the category grid with sticker categories. It ends by clearing sticker focus.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class SixCollageStickerClickListener implements View.OnClickListener {


final SixCollageFrame frame;

    SixCollageStickerClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {


        frame.imageWithTextSticker.startAnimation(frame.animJump3);

        // Cards 1 and 2 animate only when they were the selected card before this click.
        if(frame.cardSelect1.getVisibility() == View.VISIBLE){
            frame.imageWithoutTextBackground.startAnimation(frame.animJump1);
        }
        if(frame.cardSelect2.getVisibility() == View.VISIBLE) {
            frame.imageWithoutTextOverlay.startAnimation(frame.animJump2);
        }

        frame.cardUnselect3.setVisibility(View.GONE);
        frame.cardSelect3.setVisibility(View.VISIBLE);

        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        // The category grid is shown before loadStickerCategories fills it.
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.loadStickerCategories();
        // The other cards are reset after the categories load, so the panel and card states agree
        // when the method returns.
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect1.setVisibility(View.VISIBLE);
        frame.cardUnselect4.setVisibility(View.VISIBLE);



        frame.cardSelect2.setVisibility(View.GONE);
        frame.cardSelect1.setVisibility(View.GONE);
        frame.cardSelect4.setVisibility(View.GONE);

        frame.clearStickerFocus();
    }
}
