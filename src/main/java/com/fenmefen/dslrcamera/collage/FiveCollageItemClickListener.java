package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.fenmefen.dslrcamera.sticker.StickerView;

/**
 * Adds the tapped overlay as a new sticker over the five-photo frame.
 */
class FiveCollageItemClickListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final FiveCollageFrame frame;

    FiveCollageItemClickListener(FiveCollageFrame fiveCollageFrame) {
        this.frame = fiveCollageFrame;
    }

    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> adapterView, View view, int i, long id) {
        // Clears other stickers' focus so only the new one is active.
        this.frame.clearStickerFocus();
        StickerView stickerView = new StickerView(this.frame.getApplicationContext());
        // MATCH_PARENT on both axes; rules 8 and 6 align the bottom and top with StickerLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(8, R.id.StickerLayout);
        layoutParams.addRule(6, R.id.StickerLayout);
        this.frame.stickerLayer.addView(stickerView, layoutParams);
        // Position i indexes overlayHolders and must be within its size.
        stickerView.setWaterMark(BitmapFactory.decodeResource(this.frame.getResources(), ((CollageItem) this.frame.overlayHolders.get(i)).getImage().intValue()));
        this.frame.stickers.add(stickerView);
        // The delete listener reaches frame.stickers through this listener's frame field.
        stickerView.setOnStickerDeleteListener(new FiveCollageStickerDeleteListener(this));
    }
}
