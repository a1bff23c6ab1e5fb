/*
 * Routes taps from a TwoWayAdapterView to the frame: the tapped position indexes the frame's
 * backgroundItems list, and that item's image resource replaces whatever the shared static
 * blurImage view showed before.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Applies the tapped background item to blurImage; items not enabled are ignored.
 */
class SixCollageItemClickListener implements TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame frame;

    SixCollageItemClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // Position is used directly as a list index, so the adapter must present items in
        // backgroundItems order.
        if (this.frame.backgroundItems.get(position).isEnabled()) {
            SixCollageFrame.blurImage.setImageDrawable(null);
            SixCollageFrame.blurImage.setImageResource(this.frame.backgroundItems.get(position).getImage());
        }
    }
}
