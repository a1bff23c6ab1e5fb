/*
 * Reads the tapped entry from the frame's backgroundItems list. When that entry is enabled, it
 * puts the entry's image resource into blurImage, a static view shared through the OneCollageFrame
 * class.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Handles taps in the background item strip by swapping the static blur background image.
 */
class OneCollageItemClickListener
        implements TwoWayAdapterView.OnItemClickListener
{
    OneCollageItemClickListener(final OneCollageFrame frame) {
        this.frame = frame;
    }

    final OneCollageFrame frame;
    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id)
    {
        // Disabled entries are ignored. position indexes backgroundItems directly, so the strip
        // must list items in the same order as that list.
        if (frame.backgroundItems.get(position).isEnabled())
        {
            OneCollageFrame.blurImage.setImageDrawable(null);
            OneCollageFrame.blurImage.setImageResource(frame.backgroundItems.get(position).getImage());
        }
    }
}
