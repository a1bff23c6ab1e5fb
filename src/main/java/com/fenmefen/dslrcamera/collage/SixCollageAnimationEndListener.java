package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.view.animation.Animation;

/**
 * Runs after the text tab's animation and resets the six-photo editor's tool cards.
 */
class SixCollageAnimationEndListener implements Animation.AnimationListener {


final SixCollageAnimClickListener owner;

   SixCollageAnimationEndListener(SixCollageAnimClickListener cListener) {
owner = cListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {


        // An open item list (category grid hidden) is closed back to the category grid.
        if(owner.owner.itemGrid.getVisibility() == View.VISIBLE){
            if(owner.owner.categoryGrid.getVisibility() != View.VISIBLE) {
                owner.owner.itemGrid.setVisibility(View.GONE);
                owner.owner.backButton.setVisibility(View.GONE);
                owner.owner.categoryGrid.setVisibility(View.VISIBLE);
            }

        }

        owner.owner.cardUnselect2.setVisibility(View.VISIBLE);
        owner.owner.cardUnselect3.setVisibility(View.VISIBLE);
        owner.owner.cardUnselect1.setVisibility(View.VISIBLE);


        owner.owner.cardSelect2.setVisibility(View.GONE);
        owner.owner.cardSelect3.setVisibility(View.GONE);
        owner.owner.cardSelect1.setVisibility(View.GONE);
        // The text editor opens after the other tab cards are reset.
        owner.owner.openTextEditor();
        owner.owner.clearStickerFocus();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
