package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Adds the tapped item as a new sticker over the three-photo frame.
 */
class ThreeCollageStickerItemListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageStickerItemListener(ThreeCollageFrame threeCollageFrame) {
        this.frame = threeCollageFrame;
    }

    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> adapterView, View view, int i, long id) {
        // Focus is cleared first so only the new sticker is shown as selected.
        this.frame.clearStickerFocus();
        StickerView stickerView = new StickerView(this.frame.getApplicationContext());
        // -1 is MATCH_PARENT; rules 8 and 6 are ALIGN_BOTTOM and ALIGN_TOP, pinning the sticker to
        // the sticker layout's vertical bounds.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(8, R.id.StickerLayout);
        layoutParams.addRule(6, R.id.StickerLayout);
        this.frame.stickerLayout.addView(stickerView, layoutParams);
        // The index i must be in range for stickerItems, or get throws.
        stickerView.setWaterMark(BitmapFactory.decodeResource(this.frame.getResources(), ((CollageItem) this.frame.stickerItems.get(i)).getImage().intValue()));
        this.frame.stickers.add(stickerView);
        // The delete listener removes the view from stickers again, keeping both in step.
        stickerView.setOnStickerDeleteListener(new ThreeCollageStickerDeleteListener(this));
    }
}
