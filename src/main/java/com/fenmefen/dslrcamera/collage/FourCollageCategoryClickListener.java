/*
 * Handles taps in the overlay category grid. Position 0 resets the shared overlay image to the
 * "none" drawable and leaves the grids as they are; positions 1 and 2 rebuild the frame's
 * overlayItems list from the first or second overlay set and show it in the item grid with the
 * back button. FourCollageFrameSelectListener reads that list by tapped position, so the list and
 * the grid's adapter must hold the same entries in the same order.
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
 * Category click handler that fills the item grid with overlay entries.
 */
class FourCollageCategoryClickListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageCategoryClickListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id)
    {
        this.frame.titleView = ((TextView)view.findViewById(R.id.IDText));
        // Cleared on every tap, position 0 included, so choosing "none" also leaves the overlay
        // list empty.
        this.frame.overlayItems.clear();
        if (position == 0)
        {
            // overlayImage is static on FourCollageFrame, shared rather than read from this frame
            // instance.
            FourCollageFrame.overlayImage.setImageResource(R.drawable.none);
            // Returning here skips the grid swap, so the category grid stays visible; positions
            // above 2 fall through both branches and likewise change only the list.
            return;
        }
        if (position == 1)
        {
            int i = 0;
            // firstOverlayImages must be at least as long as firstOverlayThumbs, or the index fails.
            while (i < CollageAssets.firstOverlayThumbs.length)
            {
                // Each index gets a new CollageItem; the frame's overlayItem field is left on the
                // last one added.
                this.frame.overlayItem = new CollageItem();
                this.frame.overlayItem.setType("0");
                this.frame.overlayItem.setEnabled(true);
                this.frame.overlayItem.setThumb(CollageAssets.firstOverlayThumbs[i]);
                this.frame.overlayItem.setImage(CollageAssets.firstOverlayImages[i]);
                this.frame.overlayItems.add(this.frame.overlayItem);
                this.frame.categoryGrid.setVisibility(View.GONE);
                // The adapter wraps the list being filled, so after the loop it shows the whole
                // set.
                this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.overlayItems));
                this.frame.itemGrid.setVisibility(View.VISIBLE);
                FourCollageFrame.backButton.setVisibility(View.VISIBLE);
                i += 1;
            }
        }
        else if (position == 2)
        {
            int i = 0;
            // secondOverlayImages must match secondOverlayThumbs in length.
            while (i < CollageAssets.secondOverlayThumbs.length)
            {
                this.frame.overlayItem = new CollageItem();
                // Type "1" marks entries from the second overlay set, against "0" for the first.
                this.frame.overlayItem.setType("1");
                this.frame.overlayItem.setEnabled(true);
                this.frame.overlayItem.setEnabled(true);
                this.frame.overlayItem.setThumb(CollageAssets.secondOverlayThumbs[i]);
                this.frame.overlayItem.setImage(CollageAssets.secondOverlayImages[i]);
                this.frame.overlayItems.add(this.frame.overlayItem);
                this.frame.categoryGrid.setVisibility(View.GONE);
                this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.overlayItems));
                this.frame.itemGrid.setVisibility(View.VISIBLE);
                FourCollageFrame.backButton.setVisibility(View.VISIBLE);
                i += 1;
            }
        }
    }
}
