/*
 * Handles a tap in the overlay category grid of the one-photo collage screen. Position 0 resets
 * the overlay image to the "none" drawable, and positions 1 and 2 rebuild the frame's shared
 * overlayItems from one of two CollageAssets image and thumbnail array pairs. Items are typed "0"
 * or "1" by category and all enabled, so the item preview listener applies any of them when
 * tapped.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

class OneCollageFilterSelectListener implements TwoWayAdapterView.OnItemClickListener {
    final OneCollageFrame frame;

    OneCollageFilterSelectListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // Stores the tapped cell's title view on the frame; nothing in this class reads it.
        frame.titleText = (TextView) view.findViewById(R.id.IDText);
        // Cleared for every position, so choosing position 0 also leaves the overlay item list
        // empty.
        frame.overlayItems.clear();
        if (position == 0) {
            OneCollageFrame.overlayImage.setImageResource(R.drawable.none);
        } else if (position == 1) {
            // firstOverlayThumbs must be at least as long as firstOverlayImages, or the thumbnail lookup
            // throws an index error.
            for (int i = 0; i < CollageAssets.firstOverlayImages.length; i++) {
                // A fresh CollageItem is made for each asset; overlayItem ends up pointing at the
                // last one added.
                frame.overlayItem = new CollageItem();
                frame.overlayItem.setType("0");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.firstOverlayImages[i]);
                frame.overlayItem.setThumb(CollageAssets.firstOverlayThumbs[i]);
                frame.overlayItems.add(frame.overlayItem);
                frame.categoryGrid.setVisibility(View.GONE);
                // Each loop pass builds a new adapter over the growing list and re-toggles the
                // grids, so three images create three adapters and only the last one stays set.
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),
                        frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                OneCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        } else if (position == 2) {
            // secondOverlayThumbs must be at least as long as secondOverlayImages; an empty image array
            // leaves the grids unchanged.
            for (int i = 0; i < CollageAssets.secondOverlayImages.length; i++) {
                frame.overlayItem = new CollageItem();
                frame.overlayItem.setType("1");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.secondOverlayImages[i]);
                frame.overlayItem.setThumb(CollageAssets.secondOverlayThumbs[i]);
                frame.overlayItems.add(frame.overlayItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),
                        frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                OneCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
