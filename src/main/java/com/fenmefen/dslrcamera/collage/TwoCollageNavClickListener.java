/*
 * Switches the two-photo collage's lower panel from the item grid back to the category grid, then
 * reloads the categories that match the visible select card. selectCard1 gives background,
 * selectCard2 overlay and selectCard3 sticker categories. They are checked in that order, so the
 * first visible card wins. With none visible, nothing is changed.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class TwoCollageNavClickListener implements View.OnClickListener {
    final TwoCollageFrame frame;

    TwoCollageNavClickListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        if(frame.selectCard1.getVisibility() == View.VISIBLE) {
            frame.itemGrid.setVisibility(View.GONE);
            TwoCollageFrame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadBackgroundCategories();
        } else
        if(frame.selectCard2.getVisibility() == View.VISIBLE) {
            frame.itemGrid.setVisibility(View.GONE);
            TwoCollageFrame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadOverlayCategories();
        } else
        if(frame.selectCard3.getVisibility() == View.VISIBLE) {
            frame.itemGrid.setVisibility(View.GONE);
            TwoCollageFrame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadStickerCategories();
            return;
        }
    }

}
