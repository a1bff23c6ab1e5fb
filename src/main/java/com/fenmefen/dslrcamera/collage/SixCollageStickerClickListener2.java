/*
 * Adds a new sticker to the six-cell collage when an item in the sticker strip is tapped. Existing
 * stickers lose focus, and a new StickerView joins frame.stickerLayout and takes the tapped item's
 * bitmap. The view is then recorded in frame.stickerViews and given a delete listener built from
 * this listener.
 */
package com.fenmefen.dslrcamera.collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayAdapterView;

class SixCollageStickerClickListener2
        implements TwoWayAdapterView.OnItemClickListener
{
    SixCollageStickerClickListener2(final SixCollageFrame frame) {
        this.frame = frame;
    }

    final SixCollageFrame frame;

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id)
    {
        frame.clearStickerFocus();
        StickerView stickerView = new StickerView(frame.getApplicationContext());
        // MATCH_PARENT in both directions sizes each sticker view to fill stickerLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
        frame.stickerLayout.addView(stickerView, layoutParams);
        // The watermark is set after addView, and the index must be valid within stickerItems.
        stickerView.setWaterMark(BitmapFactory.decodeResource(frame.getResources(), frame.stickerItems.get(position).getImage()));
        // stickerViews keeps every sticker added, in tap order.
        frame.stickerViews.add(stickerView);
        // The delete listener receives this listener, not the frame.
        stickerView.setOnStickerDeleteListener(new SelectedItemRemovedListener(this));
    }
}
