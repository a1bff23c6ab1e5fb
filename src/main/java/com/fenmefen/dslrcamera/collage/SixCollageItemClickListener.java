package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

class SixCollageItemClickListener implements TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame frame;

    SixCollageItemClickListener(SixCollageFrame sixCollageFrame) {
        this.frame = sixCollageFrame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int i, long j) {
        // Items that are not available are ignored, leaving the current blur image unchanged.
        if (((CollageItem) this.frame.categoryViews1.get(i)).isEnabled()) {
            // Clears the old drawable first so the new resource always replaces it.
            SixCollageFrame.blurImage.setImageDrawable(null);
            SixCollageFrame.blurImage.setImageResource(((CollageItem) this.frame.categoryViews1.get(i)).getImage());
        }
    }
}
