package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.k;

/**
 * Item click that applies the chosen entry as the overlay image.
 */
class FourCollageFrameSelectListener
        implements k.c_2
{
    final FourCollageFrame frame;

    FourCollageFrameSelectListener(FourCollageFrame paramFourCollageFrame) {
        this.frame = paramFourCollageFrame;
    }

    public void a(k<?> paramK, View paramView, int paramInt, long paramLong)
    {
        // paramInt indexes categoryViews2; non-selectable entries are ignored.
        if (((CollageItem)this.frame.categoryViews2.get(paramInt)).isSelectable()) {
            FourCollageFrame.overlayImage.setImageResource(((CollageItem)this.frame.categoryViews2.get(paramInt)).getIcon());
        }
    }
}
