/*
 * Fills the item grid with the stickers of a tapped category and swaps the category grid out for
 * it. Position 0 pairs CollageAssets' first thumb and image arrays by index, position 1 the second
 * pair, and each entry is tagged with type "0" or "1" to match. The list in frame.selectedItems is
 * shared with StickerAddClickListener, which later reads the image of a tapped item by the same
 * index.
 */
package com.fenmefen.dslrcamera.pip;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

class PipCategoryClickListener implements TwoWayAdapterView.OnItemClickListener {
    final PIPFrame frame;

    PipCategoryClickListener(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // idText is taken from the tapped cell even when the position matches no category.
        frame.idText = (TextView) view.findViewById(R.id.IDText);
        // Clearing first keeps only the tapped category in the list; any position other than 0 or
        // 1 leaves it empty and the grids as they were.
        frame.selectedItems.clear();

        if (position == 0) {
            // The adapter and visibility changes sit inside the loop, so an empty thumb array
            // leaves the category grid showing. The image array must be at least as long as the
            // thumb array.
            for (int i = 0; i < CollageAssets.firstStickerThumbs.length; i++) {
                frame.currentItem = new CollageItem();
                frame.currentItem.setType("0");
                frame.currentItem.setEnabled(true);
                frame.currentItem.setThumb(CollageAssets.firstStickerThumbs[i]);
                frame.currentItem.setImage(CollageAssets.firstStickerImages[i]);
                frame.selectedItems.add(frame.currentItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.selectedItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                frame.backButton.setVisibility(View.VISIBLE);
            }
        } else if (position == 1) {
            for (int i = 0; i < CollageAssets.secondStickerThumbs.length; i++) {
                frame.currentItem = new CollageItem();
                frame.currentItem.setType("1");
                frame.currentItem.setEnabled(true);
                frame.currentItem.setThumb(CollageAssets.secondStickerThumbs[i]);
                frame.currentItem.setImage(CollageAssets.secondStickerImages[i]);
                frame.selectedItems.add(frame.currentItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.selectedItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                frame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
