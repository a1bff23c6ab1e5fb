package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Applies a tapped background item to the overlay view.
 */
class TwoCollageFilterImageListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final TwoCollageFrame frame;

    TwoCollageFilterImageListener(TwoCollageFrame twoCollageFrame) {
        frame = twoCollageFrame;
    }

    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> kVar, View view, int position, long id) {

        // The position indexes bgSelections, so that list must match the adapter currently on the
        // grid.
        if (frame.bgSelections.get(position).isEnabled()) {
            TwoCollageFrame.overlayView.setImageResource(frame.bgSelections.get(position).getImage());
        }

    }
}
