/*
 * Adds a sticker to the one-photo collage when an item in the sticker grid is tapped. It clears
 * focus from existing stickers, then adds a StickerView that fills the sticker layout and sets its
 * bitmap from the stickerItems entry at the tapped position. The view is recorded in stickerViews,
 * and its delete listener takes it out of that list again.
 */
package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayAdapterView;

class OneCollageStickerAddListener implements TwoWayAdapterView.OnItemClickListener {
    final OneCollageFrame frame;

    OneCollageStickerAddListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        frame.clearStickerFocus();
        final StickerView stickerView = new StickerView(frame.getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The sticker is pinned to the StickerLayout vertically.
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
        frame.stickerLayout.addView(stickerView, params);
        // position indexes stickerItems directly, so the grid's adapter must hold that same list.
        stickerView.setWaterMark(BitmapFactory.decodeResource(frame.getResources(),
                frame.stickerItems.get(position).getImage()));
        frame.stickerViews.add(stickerView);
        // The remove listener reaches the frame through this listener's frame field.
        stickerView.setOnStickerDeleteListener(new OneCollageStickerRemoveListener(this));
    }
}
