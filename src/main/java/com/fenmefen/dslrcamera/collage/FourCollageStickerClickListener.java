package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

/**
 * Item-click handler for the grid backed by categoryViews1.
 */
class FourCollageStickerClickListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageStickerClickListener(FourCollageFrame paramFourCollageFrame) {
        this.frame = paramFourCollageFrame;
    }

    public void onItemClick(TwoWayAdapterView<?> paramK, View paramView, int paramInt, long paramLong)
    {
        // paramInt indexes categoryViews1, so the grid's adapter must list the same items in the
        // same order.
        if (((CollageItem)this.frame.categoryViews1.get(paramInt)).isEnabled()) {
            // Clearing the drawable first forces the new resource to replace any previous image.
            FourCollageFrame.blurImage.setImageDrawable(null);
            FourCollageFrame.blurImage.setImageResource(((CollageItem)this.frame.categoryViews1.get(paramInt)).getImage());
        }
    }
}
