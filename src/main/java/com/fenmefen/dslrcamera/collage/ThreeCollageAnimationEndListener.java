/*
 * Runs after the fourth card's jump animation in a ThreeCollageFrame. It closes any open item list
 * back to the category grid, returns cards 1 to 3 to their unselected views, opens the text editor
 * and clears sticker focus. It reaches the frame through the listener that started the animation.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.view.animation.Animation;

//resets the option cards once the animation ends
class ThreeCollageAnimationEndListener implements Animation.AnimationListener {
    final ThreeCollageAnimateClickListener openListener;

    ThreeCollageAnimationEndListener(ThreeCollageAnimateClickListener openListener){
        this.openListener = openListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // An open item list (category grid hidden) is closed back to the category grid.
        if(openListener.frame.itemGrid.getVisibility()==View.VISIBLE&&openListener.frame.categoryGrid.getVisibility()!=View.VISIBLE){
            openListener.frame.itemGrid.setVisibility(View.GONE);
            ThreeCollageFrame.backButton.setVisibility(View.GONE);
            openListener.frame.categoryGrid.setVisibility(View.VISIBLE);
        }

        // Cards 1 to 3 are reset here, while card 4's views are left unchanged.
        openListener.frame.unselectCard2.setVisibility(View.VISIBLE);
        openListener.frame.unselectCard3.setVisibility(View.VISIBLE);
        openListener.frame.unselectCard1.setVisibility(View.VISIBLE);
        openListener.frame.selectCard2.setVisibility(View.GONE);
        openListener.frame.selectCard3.setVisibility(View.GONE);
        openListener.frame.selectCard1.setVisibility(View.GONE);
        // The text editor opens only after the card reset, that is, once the animation has
        // finished.
        openListener.frame.openTextEditor();
        openListener.frame.clearStickerFocus();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
