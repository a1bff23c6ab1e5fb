package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.view.animation.Animation;

/**
 * Runs when the jump animation on unselectCard4 ends, then resets the card bar and the editor
 * state.
 */
class OneCollageTextCardJumpEndListener implements Animation.AnimationListener {
    final OneCollageTextCardOpenListener clickListener;

    OneCollageTextCardJumpEndListener(OneCollageTextCardOpenListener oneCollageClickListener2) {
        clickListener = oneCollageClickListener2;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility 0 is View.VISIBLE. An open item list (category grid hidden) falls back to the
        // category grid, hiding the item grid and the back button.
        if (clickListener.collageFrame.itemGrid.getVisibility() == 0 && clickListener.collageFrame.categoryGrid.getVisibility() != 0) {
            clickListener.collageFrame.itemGrid.setVisibility(View.GONE);
            OneCollageFrame.backButton.setVisibility(View.GONE);
            clickListener.collageFrame.categoryGrid.setVisibility(0);
        }
        // All three cards go back to the unselected look and lose the selected overlay, no matter
        // which branch ran above.
        clickListener.collageFrame.unselectCard2.setVisibility(0);
        clickListener.collageFrame.unselectCard3.setVisibility(0);
        clickListener.collageFrame.unselectCard1.setVisibility(0);
        clickListener.collageFrame.selectCard2.setVisibility(View.GONE);
        clickListener.collageFrame.selectCard3.setVisibility(View.GONE);
        clickListener.collageFrame.selectCard1.setVisibility(View.GONE);
        clickListener.collageFrame.openTextFormatEditor();
        clickListener.collageFrame.clearStickerFocus();
    }
}
