/*
 * Handles sticker category taps for SixCollageFrame. It keeps the tapped cell's title view and
 * rebuilds stickerItems from the first or second built-in sticker set for positions 0 and 1. It
 * then shows that list in the item grid, with the back button, in place of the category grid. Any
 * other position only clears the list.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

class SixCollageTabListener implements TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame frame;

    SixCollageTabListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        frame.titleText= (TextView) view.findViewById(R.id.IDText);
        // Cleared first so taps never accumulate: tapping position 0 twice leaves
        // firstStickerImages.length items, not twice that.
        frame.stickerItems.clear();

        if(position==0){
            // The image and thumbnail arrays are read at the same index; firstStickerThumbs
            // must be at least as long as firstStickerImages.
            for(int j=0; j<CollageAssets.firstStickerImages.length; j++){
                frame.stickerItem =new CollageItem();
                // Type "0" marks the first set and "1" the second.
                frame.stickerItem.setType("0");
                frame.stickerItem.setEnabled(true);
                frame.stickerItem.setImage(CollageAssets.firstStickerImages[j]);
                frame.stickerItem.setThumb(CollageAssets.firstStickerThumbs[j]);
                frame.stickerItems.add(frame.stickerItem);
                // These steps repeat on every iteration; after the loop the item grid shows the
                // full list, and an empty set leaves the category grid visible.
                frame.categoryGrid.setVisibility(View.GONE);
                // Each adapter is given the same stickerItems list that the loop keeps filling.
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.stickerItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                // backButton is static on SixCollageFrame, so it is reached through the class.
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
        else if(position==1){
            // Same index pairing: secondStickerThumbs must be at least as long as
            // secondStickerImages.
            for(int k=0; k<CollageAssets.secondStickerImages.length; k++){
                frame.stickerItem =new CollageItem();
                frame.stickerItem.setType("1");
                frame.stickerItem.setEnabled(true);
                frame.stickerItem.setImage(CollageAssets.secondStickerImages[k]);
                frame.stickerItem.setThumb(CollageAssets.secondStickerThumbs[k]);
                frame.stickerItems.add(frame.stickerItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.stickerItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
