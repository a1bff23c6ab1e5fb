/*
 * Item-click handler that sets the shared overlay image to the drawable of the tapped overlay
 * entry, ignoring entries marked not enabled.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

class FourCollageFrameSelectListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageFrameSelectListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id)
    {
        // position indexes overlayItems; non-selectable entries are ignored.
        if (this.frame.overlayItems.get(position).isEnabled()) {
            // Replaces whatever overlay was showing, including the "none" image set by the
            // category listener.
            FourCollageFrame.overlayImage.setImageResource(this.frame.overlayItems.get(position).getImage());
        }
    }
}
