package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Item-click handler for the grid backed by backgroundItems.
 */
class FourCollageStickerClickListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageStickerClickListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id)
    {
        // position indexes backgroundItems, so the grid's adapter must list the same items in the
        // same order.
        if (this.frame.backgroundItems.get(position).isEnabled()) {
            // Clearing the drawable first forces the new resource to replace any previous image.
            FourCollageFrame.blurImage.setImageDrawable(null);
            FourCollageFrame.blurImage.setImageResource(this.frame.backgroundItems.get(position).getImage());
        }
    }
}
