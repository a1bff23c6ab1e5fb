/*
 * Each tap first drops focus from the existing stickers. It then creates a StickerView that fills
 * the sticker layer and is aligned to StickerLayout's top and bottom, gives it the tapped item's
 * drawable, and records it in the frame's stickers list. A delete listener registered on the
 * sticker later removes it from that list, so the list tracks the views on screen.
 */
package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayAdapterView;

/**
 * Adds the tapped item as a new sticker over the five-photo frame.
 */
class FiveCollageItemClickListener implements TwoWayAdapterView.OnItemClickListener {
    final FiveCollageFrame frame;

    FiveCollageItemClickListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> adapterView, View view, int position, long id) {
        this.frame.clearStickerFocus();
        StickerView stickerView = new StickerView(this.frame.getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
        this.frame.stickerLayer.addView(stickerView, layoutParams);
        // position indexes stickerItems and must be within its size.
        stickerView.setWaterMark(BitmapFactory.decodeResource(this.frame.getResources(), this.frame.stickerItems.get(position).getImage()));
        // The sticker joins the list only after it is in the layer; the delete listener set below
        // removes it again.
        this.frame.stickers.add(stickerView);
        stickerView.setOnStickerDeleteListener(new FiveCollageStickerDeleteListener(this));
    }
}
