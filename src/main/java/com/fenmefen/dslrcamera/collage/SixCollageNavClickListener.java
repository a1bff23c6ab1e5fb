/*
 * Returns the six-photo collage's lower panel from the item grid to the category grid. The item
 * grid and back button are hidden and the category grid is shown. The visible select card then
 * decides which category list is reloaded: card 1 gives background, card 2 overlay and card 3
 * sticker categories. Cards are checked in the order 1, 2, 3, so if several are visible the first
 * one wins. With none visible, nothing changes.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class SixCollageNavClickListener implements View.OnClickListener {

    final SixCollageFrame frame;

    SixCollageNavClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        if(frame.cardSelect1.getVisibility() == View.VISIBLE) {
            frame.itemGrid.setVisibility(View.GONE);
            SixCollageFrame.backButton.setVisibility(View.GONE);
            frame.categoryGrid.setVisibility(View.VISIBLE);
            frame.loadBackgroundCategories();
        } else {
            if(frame.cardSelect2.getVisibility() == View.VISIBLE) {
                frame.itemGrid.setVisibility(View.GONE);
                SixCollageFrame.backButton.setVisibility(View.GONE);
                frame.categoryGrid.setVisibility(View.VISIBLE);
                frame.loadOverlayCategories();
                return;
            }
            if(frame.cardSelect3.getVisibility() == View.VISIBLE) {
                frame.itemGrid.setVisibility(View.GONE);
                SixCollageFrame.backButton.setVisibility(View.GONE);
                frame.categoryGrid.setVisibility(View.VISIBLE);
                frame.loadStickerCategories();
                return;
            }
        }
    }
}
