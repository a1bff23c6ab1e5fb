package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Item click handler that applies the chosen overlay image.
 */
class OneCollageItemPreviewListener implements TwoWayAdapterView.OnItemClickListener {
    final OneCollageFrame frame;

    OneCollageItemPreviewListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // position indexes overlayItems directly, so the grid adapter must be backed by that same
        // list.
        if (frame.overlayItems.get(position).isEnabled()) {
            OneCollageFrame.overlayImage.setImageResource(frame.overlayItems.get(position).getImage());
        }

    }
}
