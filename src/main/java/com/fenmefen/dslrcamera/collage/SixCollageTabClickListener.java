/*
 * Handles overlay category taps for SixCollageFrame. Each tap keeps the tapped cell's title view
 * and empties overlayItems. Position 0 sets the overlay image to the none drawable, while 1 and 2
 * fill overlayItems from the first or second built-in overlay set and swap the category grid for
 * the item grid. SixCollageItemClickListener2 later indexes overlayItems by tap position, so the
 * list must hold the set whose adapter is shown.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

class SixCollageTabClickListener implements TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame frame;

    SixCollageTabClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        frame.titleText= (TextView) view.findViewById(R.id.IDText);
        // Cleared for every position, so after position 0 the list stays empty.
        frame.overlayItems.clear();

        if(position==0){
            // Position 0 changes only the overlay image; the visible grid stays as it is.
            SixCollageFrame.overlayImage.setImageResource(R.drawable.none);
        }
        else if(position==1){
            // Items are typed "0"; firstOverlayThumbs is read at the same index, so it must be at
            // least as long as firstOverlayImages.
            for(int j=0; j<CollageAssets.firstOverlayImages.length; j++){
                frame.overlayItem =new CollageItem();
                frame.overlayItem.setType("0");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.firstOverlayImages[j]);
                frame.overlayItem.setThumb(CollageAssets.firstOverlayThumbs[j]);
                frame.overlayItems.add(frame.overlayItem);
                // The grid switch and a new adapter run on every iteration; the end state shows
                // the full list, and an empty set leaves the category grid shown.
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
        else if(position==2){
            for(int k=0; k<CollageAssets.secondOverlayImages.length; k++){
                frame.overlayItem =new CollageItem();
                // Items are typed "1", with the same index pairing of secondOverlayImages and
                // secondOverlayThumbs.
                frame.overlayItem.setType("1");
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setEnabled(true);
                frame.overlayItem.setImage(CollageAssets.secondOverlayImages[k]);
                frame.overlayItem.setThumb(CollageAssets.secondOverlayThumbs[k]);
                frame.overlayItems.add(frame.overlayItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.overlayItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
