package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

class ThreeCollageBackgroundItemListener implements TwoWayAdapterView.OnItemClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageBackgroundItemListener(ThreeCollageFrame threecollageframe) {
        frame = threecollageframe;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> k1, View view, int i, long l) {
        if (((CollageItem) frame.backgroundItems.get(i)).isEnabled()) {
            ThreeCollageFrame.blurImage.setImageDrawable(null);
            ThreeCollageFrame.blurImage.setImageResource(((CollageItem) frame.backgroundItems.get(i)).getImage());
        }
    }
}
