/*
 * When an animation ends, closes any open item list back to the category grid and resets tool
 * cards 1 to 3 to their unselected look. It then opens the text editor and clears sticker focus on
 * the six-photo frame, reached through the owning click listener.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.view.animation.Animation;

class SixCollageAnimationEndListener implements Animation.AnimationListener {


final SixCollageAnimClickListener owner;

   SixCollageAnimationEndListener(SixCollageAnimClickListener textTabListener) {
owner = textTabListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {


        // An open item list (category grid hidden) is closed back to the category grid.
        if(owner.frame.itemGrid.getVisibility() == View.VISIBLE){
            // An item grid shown while the category grid is also visible is left as it is.
            if(owner.frame.categoryGrid.getVisibility() != View.VISIBLE) {
                owner.frame.itemGrid.setVisibility(View.GONE);
                owner.frame.backButton.setVisibility(View.GONE);
                owner.frame.categoryGrid.setVisibility(View.VISIBLE);
            }

        }

        owner.frame.cardUnselect2.setVisibility(View.VISIBLE);
        owner.frame.cardUnselect3.setVisibility(View.VISIBLE);
        owner.frame.cardUnselect1.setVisibility(View.VISIBLE);


        owner.frame.cardSelect2.setVisibility(View.GONE);
        owner.frame.cardSelect3.setVisibility(View.GONE);
        owner.frame.cardSelect1.setVisibility(View.GONE);
        // The editor opens only after the visibility reset, once the animation has finished.
        owner.frame.openTextEditor();
        owner.frame.clearStickerFocus();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
