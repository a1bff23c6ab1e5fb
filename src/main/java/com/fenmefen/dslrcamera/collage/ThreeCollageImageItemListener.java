/*
 * Shows the tapped overlay item's image in the frame's static overlayImage view, but only when
 * that item is enabled.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

class ThreeCollageImageItemListener implements TwoWayAdapterView.OnItemClickListener {


final ThreeCollageFrame frame;

   ThreeCollageImageItemListener(ThreeCollageFrame frame)
    { this.frame = frame; }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View v, int position, long id) {

        // position indexes overlayItems, which the category listener replaces on each tap.
        if (frame.overlayItems.get(position).isEnabled()) {
            // overlayImage is static on ThreeCollageFrame, so the image lands in whichever view
            // that field holds at the time.
            ThreeCollageFrame.overlayImage.setImageResource(frame.overlayItems.get(position).getImage());
        }
    }
}
