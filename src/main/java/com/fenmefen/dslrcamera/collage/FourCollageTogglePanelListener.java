/*
 * Click handler that starts jumpAnim3 on the sticker image and drops the third card's selected
 * look. It then shows cards 2 to 4 unselected and hides the item grid, the category grid and the
 * back button that FourCollageFrame holds statically.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FourCollageTogglePanelListener implements View.OnClickListener {

    final FourCollageFrame frame;

    FourCollageTogglePanelListener(FourCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onClick(View v) {

        frame.imageWithoutTextSticker.startAnimation(frame.jumpAnim3);

        frame.cardSelect3.setVisibility(View.GONE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        frame.cardUnselect4.setVisibility(View.VISIBLE);

        frame.itemGrid.setVisibility(View.GONE);
        FourCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);

    }

}
