/*
 * Fills the three-photo frame's overlay item grid when an overlay category is tapped. Each tap
 * stores the tapped cell's IDText view in titleView and empties overlayItems. Position 0 sets the
 * static overlayImage to the none drawable. Positions 1 and 2 build one enabled CollageItem per
 * image of the first or second overlay set and show them in the item grid with the back button,
 * hiding the category grid.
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
 * Handles category taps for the three-photo overlay picker; overlayItems is rebuilt on each
 * tap.
 */
class ThreeCollageItemClickListener implements TwoWayAdapterView.OnItemClickListener {
final ThreeCollageFrame frame;
    ThreeCollageItemClickListener(ThreeCollageFrame frame) {
this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, final int position, long id) {

        frame.titleView = (TextView) view.findViewById(R.id.IDText );

        // Clearing before the branch means position 0 and any position above 2 both end with an
        // empty overlayItems list.
        frame.overlayItems.clear();
        // 0 clears the overlay, 1 and 2 list the built-in image sets
        if (position == 0){
            ThreeCollageFrame.overlayImage.setImageResource(R.drawable.none);
        }

        else if(position == 1)
        {

            // firstOverlayThumbs must be at least as long as firstOverlayImages or the thumbnail lookup
            // throws.
            for (int i = 0; i < CollageAssets.firstOverlayImages.length; i++) {

                frame.overlayItem = new CollageItem();
                // Type "0" marks the first overlay set and "1" the second.
                frame.overlayItem.setType("0");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.firstOverlayImages[i]);
                frame.overlayItem.setThumb(CollageAssets.firstOverlayThumbs[i]);
                frame.overlayItems.add(frame.overlayItem);
                frame.categoryGrid.setVisibility(View.GONE);
                // The adapter is rebuilt on each pass, so the final pass leaves it over every
                // item; an empty image array skips the loop and the category grid stays shown.
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                frame.backButton.setVisibility(View.VISIBLE);

            }
        }

        else if(position== 2)
        {

            // Mirrors position 1 with the second overlay arrays; secondOverlayThumbs must be at
            // least as long as secondOverlayImages.
            for (int i = 0; i < CollageAssets.secondOverlayImages.length; i++) {
                frame.overlayItem = new CollageItem();
                frame.overlayItem.setType("1");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.secondOverlayImages[i]);
                frame.overlayItem.setThumb(CollageAssets.secondOverlayThumbs[i]);
                frame.overlayItems.add(frame.overlayItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                frame.backButton.setVisibility(View.VISIBLE);

            }
        }

    }
}
