/*
 * Click handler that starts jumpAnim2 on the overlay image and resets the panel. The second card
 * drops its selected look and cards 2 to 4 show unselected. The item grid, the category grid and
 * the back button that FourCollageFrame holds statically are hidden.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class FourCollageHidePanelListener implements View.OnClickListener {

    final FourCollageFrame frame;

    FourCollageHidePanelListener(FourCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onClick(View v) {

        frame.imageWithoutTextOverlay.startAnimation(frame.jumpAnim2);

        frame.cardSelect2.setVisibility(View.GONE);
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect2.setVisibility(View.VISIBLE);
        frame.cardUnselect3.setVisibility(View.VISIBLE);
        frame.cardUnselect4.setVisibility(View.VISIBLE);

        frame.itemGrid.setVisibility(View.GONE);
        FourCollageFrame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.GONE);

    }

}
