/*
 * Handles taps in the sticker category grid by rebuilding the frame's stickerItems list and
 * swapping the category grid for an item grid that shows it, with the back button visible. The
 * sticker add listener indexes that same list by position, so the list and the item grid's adapter
 * must stay in step. Entries from the first set are typed "0" and from the second "1".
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
 * Sticker category click: fills the item grid from one of two sticker sets.
 */
class FourCollageBackgroundCategoryListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageBackgroundCategoryListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id)
    {
        // Stores the tapped cell's title text view on the frame, replacing any earlier one.
        this.frame.titleView = ((TextView)view.findViewById(R.id.IDText));
        // Clearing before filling means a second tap on the same category yields one copy of the
        // set, not two.
        this.frame.stickerItems.clear();
        int i;
        // Unlike the overlay categories, position 0 here is a real set; other positions only clear
        // the list.
        if (position == 0)
        {
            // With an empty thumb array the loop never runs, so the list is left empty and the
            // grids stay as they were.
            i = 0;
            // firstStickerImages must be at least as long as firstStickerThumbs.
            while (i < CollageAssets.firstStickerThumbs.length)
            {
                // A fresh CollageItem per index keeps entries distinct; the frame's stickerItem
                // field ends pointing at the last one added.
                this.frame.stickerItem = new CollageItem();
                this.frame.stickerItem.setType("0");
                this.frame.stickerItem.setEnabled(true);
                this.frame.stickerItem.setThumb(CollageAssets.firstStickerThumbs[i]);
                this.frame.stickerItem.setImage(CollageAssets.firstStickerImages[i]);
                this.frame.stickerItems.add(this.frame.stickerItem);
                this.frame.categoryGrid.setVisibility(View.GONE);
                // The adapter wraps the same list object that is being filled, so it reflects
                // every entry once the loop ends.
                this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.stickerItems));
                this.frame.itemGrid.setVisibility(View.VISIBLE);
                // backButton is static on FourCollageFrame, so it is reached through the class
                // rather than this frame.
                FourCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("1", "1");
                i += 1;
            }
        }
        else if (position == 1)
        {
            i = 0;
            // secondStickerImages must match secondStickerThumbs in length.
            while (i < CollageAssets.secondStickerThumbs.length)
            {
                this.frame.stickerItem = new CollageItem();
                // Type "1" marks entries taken from the second sticker set.
                this.frame.stickerItem.setType("1");
                this.frame.stickerItem.setEnabled(true);
                this.frame.stickerItem.setThumb(CollageAssets.secondStickerThumbs[i]);
                this.frame.stickerItem.setImage(CollageAssets.secondStickerImages[i]);
                this.frame.stickerItems.add(this.frame.stickerItem);
                this.frame.categoryGrid.setVisibility(View.GONE);
                this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.stickerItems));
                this.frame.itemGrid.setVisibility(View.VISIBLE);
                FourCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("2", "2");
                i += 1;
            }
        }
    }
}
