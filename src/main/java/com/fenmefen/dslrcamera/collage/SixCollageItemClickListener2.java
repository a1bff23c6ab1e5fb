package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Applies the overlay tapped in the item grid; items not enabled are ignored.
 */
class SixCollageItemClickListener2 implements TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame frame;

    SixCollageItemClickListener2(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // Position indexes overlayItems, so the list must match the adapter that is currently
        // shown.
        if(frame.overlayItems.get(position).isEnabled()) {
            SixCollageFrame.overlayImage.setImageResource(frame.overlayItems.get(position).getImage());
        }

    }
}
