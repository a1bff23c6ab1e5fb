/*
 * Fills the five-photo frame's sticker item grid when a sticker category is tapped. Each tap
 * stores the tapped cell's IDText view in infoText and empties the shared stickerItems list. For
 * position 0 or 1 it then builds one enabled CollageItem per image of the first or second sticker
 * set. It also hides the category grid and shows the item grid and the static back button.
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
 * Handles category taps for the five-photo sticker picker; stickerItems is rebuilt on each tap.
 */
class FiveCollageFilterListener implements TwoWayAdapterView.OnItemClickListener {


final FiveCollageFrame frame;

   FiveCollageFilterListener(FiveCollageFrame frame)
    { this.frame = frame; }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, final int position, long id) {

        frame.infoText = (TextView) view.findViewById(R.id.IDText);


        // Clearing first keeps items from an earlier category out of the new list; any position
        // other than 0 or 1 leaves the list empty and changes no visibility.
        frame.stickerItems.clear();
        if (position == 0){
            // firstStickerThumbs must be at least as long as firstStickerImages or the thumbnail lookup
            // throws.
            for (int i = 0; i < CollageAssets.firstStickerImages.length; i++) {

                frame.stickerItem = new CollageItem();
                frame.stickerItem.setType("0");
                frame.stickerItem.setEnabled(true);
                frame.stickerItem.setImage(CollageAssets.firstStickerImages[i]);
                frame.stickerItem.setThumb(CollageAssets.firstStickerThumbs[i]);
                frame.stickerItems.add(frame.stickerItem);
                frame.categoryGrid.setVisibility(View.GONE);
                // A new adapter is set on every pass, so after the last of n passes the grid shows
                // all n items; if the image array is empty the loop never runs and the category
                // grid stays visible.
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),frame.stickerItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                FiveCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("1","1");

            }
        }
        else if(position== 1){

            for (int i = 0; i < CollageAssets.secondStickerImages.length; i++) {
                frame.stickerItem = new CollageItem();
                // Type "1" marks the second sticker set; the first uses "0".
                frame.stickerItem.setType("1");
                frame.stickerItem.setEnabled(true);
                frame.stickerItem.setImage(CollageAssets.secondStickerImages[i]);
                frame.stickerItem.setThumb(CollageAssets.secondStickerThumbs[i]);
                frame.stickerItems.add(frame.stickerItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),frame.stickerItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                FiveCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("2","2");


            }
        }

    }
}
