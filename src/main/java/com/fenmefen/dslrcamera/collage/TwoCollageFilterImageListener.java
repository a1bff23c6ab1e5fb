package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;


/**
 * Applies a tapped overlay item to the overlay view.
 */
class TwoCollageFilterImageListener implements TwoWayAdapterView.OnItemClickListener {
    final TwoCollageFrame frame;

    TwoCollageFilterImageListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {

        // The position indexes overlayItems, so that list must match the adapter currently on the
        // grid.
        if (frame.overlayItems.get(position).isEnabled()) {
            TwoCollageFrame.overlayView.setImageResource(frame.overlayItems.get(position).getImage());
        }

    }
}
