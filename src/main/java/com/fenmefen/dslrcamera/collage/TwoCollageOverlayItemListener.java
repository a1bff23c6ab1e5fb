package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Applies a tapped overlay item to the overlay view.
 */
class TwoCollageOverlayItemListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final TwoCollageFrame frame;

    TwoCollageOverlayItemListener(TwoCollageFrame twoCollageFrame) {
        frame = twoCollageFrame;
    }

    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> kVar, View view, int position, long id) {

        // The position indexes overlayItems, so that list must match the adapter currently on the
        // grid.
        if (frame.overlayItems.get(position).isEnabled()) {
            TwoCollageFrame.overlayView.setImageResource(frame.overlayItems.get(position).getImage());
        }

    }
}
