package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.model.FrameItem;
import com.jess.ui.k;

class ThreeCollageItemListener implements k.c_2 {
    final ThreeCollageFrame frame;

    ThreeCollageItemListener(ThreeCollageFrame threecollageframe) {
        frame = threecollageframe;
    }

    @Override
    public void a(k<?> k1, View view, int i, long l) {
        if (((FrameItem) frame.layoutSelection.get(i)).isAvailable()) {
            ThreeCollageFrame.blurImage.setImageDrawable(null);
            ThreeCollageFrame.blurImage.setImageResource(((FrameItem) frame.layoutSelection.get(i)).getImageResource());
        }
    }
}
