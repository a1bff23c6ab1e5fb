package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Applies a tapped overlay image to the static overlay of the five-photo collage.
 */
class FiveCollageSelectImageListener implements TwoWayAdapterView.OnItemClickListener {


final FiveCollageFrame frame;

   FiveCollageSelectImageListener(FiveCollageFrame frame)
    { this.frame = frame; }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View v, int position, long id) {

        // position indexes overlayItems, so the grid must show the adapter built from that
        // list.
        if (frame.overlayItems.get(position).isEnabled()) {
            FiveCollageFrame.overlayView.setImageResource(frame.overlayItems.get(position).getImage());
        }

    }
}
