/*
 * Runs when the fourth card's jump animation ends on FourCollageFrame. It closes an open item list
 * and resets cards 1 to 3 to their unselected look. It then opens the text editor and drops
 * sticker focus.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.view.animation.Animation;

class FourCollageAnimationEndListener implements Animation.AnimationListener {
    final FourCollageAnimationClickListener owner;

    FourCollageAnimationEndListener(FourCollageAnimationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // An open item list (category grid hidden) is closed back to the category grid.
        if (owner.frame.itemGrid.getVisibility() == View.VISIBLE && owner.frame.categoryGrid.getVisibility() != View.VISIBLE) {
            // The back button is hidden together with the item list because it only goes from
            // items back to categories.
            owner.frame.itemGrid.setVisibility(View.GONE);
            FourCollageFrame.backButton.setVisibility(View.GONE);
            owner.frame.categoryGrid.setVisibility(View.VISIBLE);
        }
        // Cards 1 to 3 all end up unselected, so no other tool card stays highlighted while the
        // text editor is open; card 4 is left as it is.
        owner.frame.cardUnselect2.setVisibility(View.VISIBLE);
        owner.frame.cardUnselect3.setVisibility(View.VISIBLE);
        owner.frame.cardUnselect1.setVisibility(View.VISIBLE);
        owner.frame.cardSelect2.setVisibility(View.GONE);
        owner.frame.cardSelect3.setVisibility(View.GONE);
        owner.frame.cardSelect1.setVisibility(View.GONE);
        // This runs only after the grid and card visibility has been settled, so the editor opens
        // over the final panel state.
        owner.frame.openTextEditor();
        owner.frame.clearStickerFocus();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
