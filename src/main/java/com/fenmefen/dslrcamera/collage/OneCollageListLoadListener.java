/*
 * Handles a tap in the sticker category grid of the one-photo collage screen. Position 0 or 1
 * rebuilds the frame's shared stickerItems from the first or second CollageAssets sticker arrays,
 * typing items "0" or "1" and enabling all of them. It then hides the category grid, shows the
 * item grid with a new adapter and shows the back button; the list is cleared before any of this,
 * whatever the position.
 */
package com.fenmefen.dslrcamera.collage;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

class OneCollageListLoadListener implements TwoWayAdapterView.OnItemClickListener {
    final OneCollageFrame frame;

    OneCollageListLoadListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        frame.titleText = (TextView) view.findViewById(R.id.IDText);
        // Emptied before the position check, so an unmatched position leaves stickerItems empty
        // while the grids keep their old state.
        frame.stickerItems.clear();
        if (position == 0) {
            // firstStickerThumbs must be at least as long as firstStickerImages, or the thumbnail lookup
            // throws an index error.
            for (int i = 0; i < CollageAssets.firstStickerImages.length; i++) {
                // A new CollageItem per image; stickerItem is left pointing at the last one
                // created.
                frame.stickerItem = new CollageItem();
                frame.stickerItem.setType("0");
                frame.stickerItem.setEnabled(true);
                frame.stickerItem.setImage(CollageAssets.firstStickerImages[i]);
                frame.stickerItem.setThumb(CollageAssets.firstStickerThumbs[i]);
                frame.stickerItems.add(frame.stickerItem);
                frame.categoryGrid.setVisibility(View.GONE);
                // The adapter is rebuilt and the grids switched on every pass, so with four images
                // four adapters are created and only the last remains.
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),
                        frame.stickerItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                OneCollageFrame.backButton.setVisibility(View.VISIBLE);
                // Writes an error-level log entry tagged "1" once for each sticker added.
                Log.e("1", "1");
            }
        } else if (position == 1) {
            // secondStickerThumbs must be at least as long as secondStickerImages; any other position leaves
            // the list empty and the grids untouched.
            for (int i = 0; i < CollageAssets.secondStickerImages.length; i++) {
                frame.stickerItem = new CollageItem();
                frame.stickerItem.setType("1");
                frame.stickerItem.setEnabled(true);
                frame.stickerItem.setImage(CollageAssets.secondStickerImages[i]);
                frame.stickerItem.setThumb(CollageAssets.secondStickerThumbs[i]);
                frame.stickerItems.add(frame.stickerItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),
                        frame.stickerItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                OneCollageFrame.backButton.setVisibility(View.VISIBLE);
                // Logs once per sticker in the second category, tagged "2".
                Log.e("2", "2");
            }
        }
    }
}
