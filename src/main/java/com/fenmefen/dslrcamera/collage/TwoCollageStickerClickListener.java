/*
 * Adds a new StickerView to a TwoCollageFrame's sticker layer when an item in the sticker grid is
 * tapped. The image comes from stickerItems at the tapped position, and each sticker is recorded
 * in the frame's stickers list and given a delete listener.
 */
package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayAdapterView;

//stickers grid click listener
class TwoCollageStickerClickListener implements TwoWayAdapterView.OnItemClickListener {
    final TwoCollageFrame frame;

    TwoCollageStickerClickListener(TwoCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // Focus is cleared before the new sticker is added, so older stickers do not stay focused.
        frame.clearStickerFocus();
        StickerView sticker = new StickerView(frame.getApplicationContext());
        // The sticker fills the width of the layer and is aligned to the top and bottom of
        // StickerLayout, so it can be dragged across the whole area.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
        // The view is added to the layer before its watermark bitmap is set.
        frame.stickerLayer.addView(sticker,params);
        // The position indexes stickerItems, so the grid adapter must be built from that same
        // list.
        sticker.setWaterMark(BitmapFactory.decodeResource(frame.getResources(),frame.stickerItems.get(position).getImage()));
        // stickers keeps every sticker that has been added, so other frame code can reach all of
        // them.
        frame.stickers.add(sticker);

        // The delete listener is handed this click listener, which gives it access to the frame.
        sticker.setOnStickerDeleteListener(new CollageSelectionRemoveListener(this));
    }
}
