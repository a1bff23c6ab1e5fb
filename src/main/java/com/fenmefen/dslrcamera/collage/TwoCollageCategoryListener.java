/*
 * Each tap clears stickerItems and rebuilds it from one of the two sticker sets in CollageAssets.
 * The list is wrapped in a new CollageAdapter on the item grid, and the category grid is swapped
 * for the item grid and back button. Positions other than 0 and 1 leave the list empty and the
 * grids as they were.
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

/**
 * Handles taps in the sticker category grid and fills the item grid with that category's stickers.
 */
class TwoCollageCategoryListener implements TwoWayAdapterView.OnItemClickListener {
    final TwoCollageFrame frame;

    TwoCollageCategoryListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // The tapped cell's title view is stored on the frame whatever the position.
        frame.titleView = (TextView) view.findViewById(R.id.IDText);
        frame.stickerItems.clear();
        // Here position 0 is the first sticker set, unlike the overlay grid where 0 means none.
        if (position == 0) {

            // Images and thumbs are read by the same index, so each thumb array needs at least as
            // many entries as its image array. The adapter and visibility are set inside the loop,
            // so with an empty image array the category grid stays shown and the item grid hidden.
            for (int i = 0; i < CollageAssets.firstStickerImages.length; i++) {
                // stickerItem ends up holding the last item built.
                frame.stickerItem = new CollageItem();
                frame.stickerItem.setType("0");
                frame.stickerItem.setEnabled(true);
                frame.stickerItem.setImage(CollageAssets.firstStickerImages[i]);
                frame.stickerItem.setThumb(CollageAssets.firstStickerThumbs[i]);
                frame.stickerItems.add(frame.stickerItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.stickerItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                TwoCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("1","1");
            }

        }
        else if (position == 1) {
            // Same steps as position 0, applied to the second sticker set.
            for (int i = 0; i < CollageAssets.secondStickerImages.length; i++) {
                frame.stickerItem = new CollageItem();
                // Type "1" marks the second sticker set, "0" the first.
                frame.stickerItem.setType("1");
                frame.stickerItem.setEnabled(true);
                frame.stickerItem.setImage(CollageAssets.secondStickerImages[i]);
                frame.stickerItem.setThumb(CollageAssets.secondStickerThumbs[i]);
                frame.stickerItems.add(frame.stickerItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.stickerItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                TwoCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("2","2");
            }

        }
    }
}
