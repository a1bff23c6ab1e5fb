package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Applies a tapped overlay image to the static overlay of the five-photo collage.
 */
class FiveCollageSelectImageListener implements TwoWayAdapterView.OnItemClickListener {


final FiveCollageFrame frame;

   FiveCollageSelectImageListener(FiveCollageFrame act)
    { frame = act; }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View v, int position, long id) {

        // position indexes backgroundHolders, so the grid must show the adapter built from that
        // list.
        if (frame.backgroundHolders.get(position).isEnabled()) {
            FiveCollageFrame.overlayView.setImageResource(frame.backgroundHolders.get(position).getImage());
        }

    }
}
