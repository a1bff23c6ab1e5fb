package com.fenmefen.dslrcamera.collage;

import android.view.View;

class SixCollageClickListener implements View.OnClickListener {
    final SixCollageFrame frame;

    SixCollageClickListener(SixCollageFrame sixcollageframe) {
        frame = sixcollageframe;
    }

    @Override
    public void onClick(View view) {
        frame.imageWithoutTextOverlay.startAnimation(frame.animJump2);
        frame.cardSelect2.setVisibility(8);
        frame.cardUnselect2.setVisibility(0);
        frame.cardUnselect2.setVisibility(0);
        frame.cardUnselect3.setVisibility(0);
        frame.cardUnselect4.setVisibility(0);
        frame.itemGrid.setVisibility(8);
        SixCollageFrame.backButton.setVisibility(8);
        frame.categoryGrid.setVisibility(8);
    }
}
