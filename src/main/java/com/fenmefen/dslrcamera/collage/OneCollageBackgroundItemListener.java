package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

/**
 * Handles taps in the background item strip by swapping the static blur background image.
 */
class OneCollageBackgroundItemListener
        implements TwoWayAdapterView.OnItemClickListener
{
    OneCollageBackgroundItemListener(final OneCollageFrame photoCollageFrame) {
        frame = photoCollageFrame;
    }

    final OneCollageFrame frame;
    @Override
    public void onItemClick(TwoWayAdapterView<?> paramk, View paramView, int paramInt, long paramLong)
    {
        // Items without a resource are ignored, so tapping them leaves the current image.
        if (((CollageItem)frame.backgroundItems.get(paramInt)).isEnabled())
        {
            // Clears the drawable first so the old image is dropped before the new resource loads.
            OneCollageFrame.blurImage.setImageDrawable(null);
            OneCollageFrame.blurImage.setImageResource(((CollageItem)frame.backgroundItems.get(paramInt)).getImage().intValue());
        }
    }
}
