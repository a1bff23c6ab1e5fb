package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayAdapterView;

/**
 * Adds the tapped item as a new sticker over the three-photo frame.
 */
class ThreeCollageItemClickListener2 implements TwoWayAdapterView.OnItemClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageItemClickListener2(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // Focus is cleared first so only the new sticker is shown as selected.
        this.frame.clearStickerFocus();
        StickerView stickerView = new StickerView(this.frame.getApplicationContext());
        // The sticker is pinned to the sticker layout's vertical bounds.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
        this.frame.stickerLayout.addView(stickerView, layoutParams);
        // The tapped position must be in range for stickerItems, or get throws.
        stickerView.setWaterMark(BitmapFactory.decodeResource(this.frame.getResources(), this.frame.stickerItems.get(position).getImage()));
        this.frame.stickers.add(stickerView);
        // The delete listener removes the view from stickers again, keeping both in step.
        stickerView.setOnStickerDeleteListener(new CollageItemRemovedListener(this));
    }
}
