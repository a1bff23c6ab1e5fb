/*
 * Adds one new sticker over the collage per tapped sticker entry. Focus is cleared from existing
 * stickers, a match-parent StickerView is placed in the frame's sticker layout, given the bitmap
 * decoded from the entry's image resource, tracked in the frame's sticker list, and wired to a
 * delete listener that removes it from that list again.
 */
package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayAdapterView;

/**
 * Item click that adds a new sticker built from the chosen sticker entry.
 */
class FourCollageStickerAddListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageStickerAddListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id)
    {
        this.frame.clearStickerFocus();
        // A new view is built on every tap, so tapping the same entry twice yields two independent
        // stickers.
        StickerView stickerView = new StickerView(this.frame.getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
        // The view is attached before its bitmap is set and before it is listed.
        this.frame.stickerLayout.addView(stickerView, layoutParams);
        // position indexes stickerItems, the list filled by the sticker category listener.
        stickerView.setWaterMark(BitmapFactory.decodeResource(this.frame.getResources(), this.frame.stickerItems.get(position).getImage()));
        this.frame.stickers.add(stickerView);
        // The delete listener receives this listener rather than the frame and reaches the sticker
        // list through it.
        stickerView.setOnStickerDeleteListener(new FourCollageStickerDeleteListener(this));
    }
}
