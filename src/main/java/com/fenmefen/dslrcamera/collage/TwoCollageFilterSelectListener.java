/*
 * Each tap clears overlayItems first, so TwoCollageFilterImageListener, which indexes that list by
 * grid position, works on the newly chosen set. Position 0 sets the none drawable directly.
 * Positions 1 and 2 build the list from the first or second overlay set, typed "0" and "1", and
 * any other position leaves only an empty list.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

/**
 * Handles taps in the overlay category grid and fills the item grid with that category's
 * entries.
 */
class TwoCollageFilterSelectListener implements TwoWayAdapterView.OnItemClickListener {
    final TwoCollageFrame frame;

    TwoCollageFilterSelectListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // The tapped cell's title view is stored on the frame whatever the position.
        frame.titleView = (TextView) view.findViewById(R.id.IDText);
        frame.overlayItems.clear();
        // Position 0 means no overlay: the overlay gets the empty drawable and the item grid
        // stays hidden.
        if (position == 0) {
            // The grids are not touched here, so their current visibility stays as it was.
            TwoCollageFrame.overlayView.setImageResource(R.drawable.none);
        }
        else if (position == 1) {
            // Each image is paired with the thumb at the same index, so the thumb array must be at
            // least as long; with an empty image array the grids keep their current visibility.
            for (int i = 0; i < CollageAssets.firstOverlayImages.length; i++) {
                frame.overlayItem = new CollageItem();
                frame.overlayItem.setType("0");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.firstOverlayImages[i]);
                frame.overlayItem.setThumb(CollageAssets.firstOverlayThumbs[i]);
                frame.overlayItems.add(frame.overlayItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                TwoCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
        else if (position == 2) {
            // The second overlay set follows the same steps, tagged with type "1" instead of "0".
            for (int i = 0; i < CollageAssets.secondOverlayImages.length; i++) {
                frame.overlayItem = new CollageItem();
                frame.overlayItem.setType("1");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.secondOverlayImages[i]);
                frame.overlayItem.setThumb(CollageAssets.secondOverlayThumbs[i]);
                frame.overlayItems.add(frame.overlayItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                TwoCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
