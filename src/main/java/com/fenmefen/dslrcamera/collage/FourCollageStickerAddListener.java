package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayAdapterView;

/**
 * Item click that adds a new sticker built from the chosen background entry.
 */
class FourCollageStickerAddListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageStickerAddListener(FourCollageFrame paramFourCollageFrame) {
        this.frame = paramFourCollageFrame;
    }

    public void onItemClick(TwoWayAdapterView<?> paramK, View paramView, int paramInt, long paramLong)
    {
        // Existing stickers lose focus so only the new one is active.
        this.frame.clearStickerFocus();
        StickerView localStickerView = new StickerView(this.frame.getApplicationContext());
        // Match-parent size, with top and bottom aligned to StickerLayout via rules 6 and 8.
        RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
        localLayoutParams.addRule(8, R.id.StickerLayout);
        localLayoutParams.addRule(6, R.id.StickerLayout);
        this.frame.stickerLayout.addView(localStickerView, localLayoutParams);
        // paramInt indexes categoryViews3, the list filled by the background category listener.
        localStickerView.setWaterMark(BitmapFactory.decodeResource(this.frame.getResources(), ((CollageItem)this.frame.categoryViews3.get(paramInt)).getImage().intValue()));
        // Tracked so the delete listener can remove it later.
        this.frame.stickers.add(localStickerView);
        localStickerView.setOnStickerDeleteListener(new FourCollageStickerDeleteListener(this));
    }
}
