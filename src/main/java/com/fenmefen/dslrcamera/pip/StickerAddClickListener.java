/*
 * Adds the tapped sticker to the picture. Focus is cleared from existing stickers, and a new
 * StickerView is added to the sticker layout. The view gets the decoded image of the item at the
 * same index in frame.selectedItems and is recorded in frame.stickers.
 */
package com.fenmefen.dslrcamera.pip;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayAdapterView;

class StickerAddClickListener implements TwoWayAdapterView.OnItemClickListener {
    final PIPFrame frame;

    StickerAddClickListener(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        frame.clearStickerFocus();
        StickerView sticker = new StickerView(frame.getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Aligning top and bottom to the sticker layout gives the view that layout's height.
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
        frame.stickerLayout.addView(sticker, params);
        sticker.setWaterMark(BitmapFactory.decodeResource(frame.getResources(),
                frame.selectedItems.get(position).getImage()));
        frame.stickers.add(sticker);
        // When the sticker is deleted, this listener takes it back out of frame.stickers.
        sticker.setOnStickerDeleteListener(new StickerRemoveListener(this));
    }
}
