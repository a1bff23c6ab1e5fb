package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

/**
 * Item click that applies the chosen entry as the overlay image.
 */
class FourCollageFrameSelectListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageFrameSelectListener(FourCollageFrame paramFourCollageFrame) {
        this.frame = paramFourCollageFrame;
    }

    public void onItemClick(TwoWayAdapterView<?> paramK, View paramView, int paramInt, long paramLong)
    {
        // paramInt indexes categoryViews2; non-selectable entries are ignored.
        if (((CollageItem)this.frame.categoryViews2.get(paramInt)).isEnabled()) {
            FourCollageFrame.overlayImage.setImageResource(((CollageItem)this.frame.categoryViews2.get(paramInt)).getImage());
        }
    }
}
