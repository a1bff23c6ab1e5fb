package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Applies a tapped blur image to the five-photo collage's blurView.
 */
class FiveCollageImageItemListener implements TwoWayAdapterView.OnItemClickListener {


final FiveCollageFrame frame;

   FiveCollageImageItemListener(FiveCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View v, int position, long id) {
        // position indexes backgroundItems, so the grid must still show the adapter built from that
        // list.
        if(frame.backgroundItems.get(position).isEnabled()){

            // Clearing the drawable first forces the view to drop the old image before the new
            // resource is set.
            frame.blurView.setImageDrawable(null);

            frame.blurView.setImageResource(frame.backgroundItems.get(position).getImage());
        }


    }
}
