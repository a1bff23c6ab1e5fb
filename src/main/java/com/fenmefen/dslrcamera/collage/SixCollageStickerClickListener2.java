package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayAdapterView;

/**
 * Adds a new sticker view to the six-frame sticker layer for the tapped catalog item.
 */
class SixCollageStickerClickListener2
        implements TwoWayAdapterView.OnItemClickListener
{
    SixCollageStickerClickListener2(final SixCollageFrame sixDragLayoutOneActivity) {
        frame = sixDragLayoutOneActivity;
    }

    final SixCollageFrame frame;

    @Override
    public void onItemClick(TwoWayAdapterView<?> paramk, View paramView, int paramInt, long paramLong)
    {
        // Drops focus from existing stickers so only the new one shows edit handles.
        frame.clearStickerFocus();
        StickerView localStickerView = new StickerView(frame.getApplicationContext());
        RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
        // Rules 8 and 6 are ALIGN_BOTTOM and ALIGN_TOP, which stretch the sticker to the
        // StickerLayout bounds with MATCH_PARENT size.
        localLayoutParams.addRule(8, R.id.StickerLayout);
        localLayoutParams.addRule(6, R.id.StickerLayout);
        frame.stickerLayout.addView(localStickerView, localLayoutParams);
        // The watermark is set after addView, and the index must be valid within categoryViews3.
        localStickerView.setWaterMark(BitmapFactory.decodeResource(frame.getResources(), ((CollageItem)frame.categoryViews3.get(paramInt)).getImage().intValue()));
        // Tracked in stickerViews so clearStickerFocus and delete can reach every sticker.
        frame.stickerViews.add(localStickerView);
        localStickerView.setOnStickerDeleteListener(new SelectedItemRemovedListener(this));
    }
}
