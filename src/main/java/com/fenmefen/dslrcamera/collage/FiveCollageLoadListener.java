/*
 * Fills the five-photo frame's overlay item grid when an overlay category is tapped. Each tap
 * stores the tapped cell's IDText view in infoText and empties overlayItems. Position 0 sets the
 * static overlayView to the none drawable. Positions 1 and 2 build one enabled CollageItem per
 * image of the first or second overlay set, then swap the category grid for the item grid and back
 * button.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.jess.ui.TwoWayAdapterView;

import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;

/**
 * Handles category taps for the five-photo overlay picker; overlayItems is rebuilt on each
 * tap.
 */
class FiveCollageLoadListener implements TwoWayAdapterView.OnItemClickListener {


final  FiveCollageFrame frame;

   FiveCollageLoadListener(FiveCollageFrame frame)
    { this.frame = frame; }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, final int position, long id) {

        frame.infoText = (TextView) view.findViewById(R.id.IDText);


        // Because the list is cleared before the branch, position 0 and any position above 2 both
        // leave overlayItems empty.
        frame.overlayItems.clear();
        // 0 clears the overlay, 1 and 2 list the built-in image sets
        if (position == 0){
            FiveCollageFrame.overlayView.setImageResource(R.drawable.none);
        }

        else if(position == 1)
        {

            // firstOverlayThumbs must be at least as long as firstOverlayImages or the thumbnail lookup
            // throws.
            for (int i = 0; i < CollageAssets.firstOverlayImages.length; i++) {

                frame.overlayItem = new CollageItem();
                // Type "0" marks items of the first overlay set and "1" those of the second.
                frame.overlayItem.setType("0");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.firstOverlayImages[i]);
                frame.overlayItem.setThumb(CollageAssets.firstOverlayThumbs[i]);
                frame.overlayItems.add(frame.overlayItem);
                frame.categoryGrid.setVisibility(View.GONE);
                // The adapter is replaced on each pass, so the last pass leaves it over all items;
                // an empty image array skips the loop and keeps the category grid shown.
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                FiveCollageFrame.backButton.setVisibility(View.VISIBLE);

            }
        }

        else if(position== 2)
        {

            // Same steps as position 1, reading the second overlay arrays; secondOverlayThumbs
            // must be at least as long as secondOverlayImages.
            for (int i = 0; i < CollageAssets.secondOverlayImages.length; i++) {
                frame.overlayItem = new CollageItem();
                frame.overlayItem.setType("1");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.secondOverlayImages[i]);
                frame.overlayItem.setThumb(CollageAssets.secondOverlayThumbs[i]);
                frame.overlayItems.add(frame.overlayItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                FiveCollageFrame.backButton.setVisibility(View.VISIBLE);

            }
        }

    }
}
