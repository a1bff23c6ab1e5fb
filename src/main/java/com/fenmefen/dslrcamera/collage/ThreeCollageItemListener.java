package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Applies a tapped background item to the blur image; items not enabled are ignored.
 */
class ThreeCollageItemListener implements TwoWayAdapterView.OnItemClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageItemListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        if (frame.backgroundItems.get(position).isEnabled()) {
            ThreeCollageFrame.blurImage.setImageDrawable(null);
            ThreeCollageFrame.blurImage.setImageResource(frame.backgroundItems.get(position).getImage());
        }
    }
}
