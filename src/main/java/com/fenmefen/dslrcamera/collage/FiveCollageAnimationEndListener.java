package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener for the text card's jump; only the end callback does work, resetting the
 * panel and card states once the jump finishes.
 */
class FiveCollageAnimationEndListener
  implements Animation.AnimationListener
{
  final FiveCollageAnimateClickListener holder;

  FiveCollageAnimationEndListener(FiveCollageAnimateClickListener textTabListener) {
    this.holder = textTabListener;
  }
  
  public void onAnimationEnd(Animation animation)
  {
    // Leave the item grid and go back to the category grid
    if ((this.holder.frame.itemGrid.getVisibility() == View.VISIBLE) && (this.holder.frame.categoryGrid.getVisibility() != View.VISIBLE))
    {
      this.holder.frame.itemGrid.setVisibility(View.GONE);
      FiveCollageFrame.backButton.setVisibility(View.GONE);
      this.holder.frame.categoryGrid.setVisibility(View.VISIBLE);
    }
    // Cards are reset on every animation end, so all three return to their unselected look
    // regardless of prior selection.
    this.holder.frame.unselectCard2.setVisibility(View.VISIBLE);
    this.holder.frame.unselectCard3.setVisibility(View.VISIBLE);
    this.holder.frame.unselectCard1.setVisibility(View.VISIBLE);
    this.holder.frame.selectCard2.setVisibility(View.GONE);
    this.holder.frame.selectCard3.setVisibility(View.GONE);
    this.holder.frame.selectCard1.setVisibility(View.GONE);
    // Opening the text editor comes before clearing sticker focus.
    this.holder.frame.openTextEditor();
    this.holder.frame.clearStickerFocus();
  }
  
  public void onAnimationRepeat(Animation animation) {}
  
  public void onAnimationStart(Animation animation) {}
}
