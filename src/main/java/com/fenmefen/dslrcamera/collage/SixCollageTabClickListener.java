package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

/**
 * Handles taps in the overlay categories: 0 clears the overlay, and 1 and 2 fill the item grid
 * with the matching asset set.
 */
class SixCollageTabClickListener implements TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame outer;

    SixCollageTabClickListener(SixCollageFrame outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long i) {
        outer.titleText= (TextView) view.findViewById(R.id.IDText);
        // Items from an earlier tap are cleared first, so sets from different taps never mix.
        outer.categoryViews2.clear();

        if(position==0){
            SixCollageFrame.overlayImage.setImageResource(R.drawable.none);
        }
        else if(position==1){
            // The image and thumbnail arrays are read at the same index, so firstOverlayThumbs
            // must be at least as long as firstOverlayImages.
            for(int j=0; j<CollageAssets.firstOverlayImages.length; j++){
                outer.overlayItem =new CollageItem();
                outer.overlayItem.setType("0");
                outer.overlayItem.setEnabled(true);
                outer.overlayItem.setImage(CollageAssets.firstOverlayImages[j]);
                outer.overlayItem.setThumb(CollageAssets.firstOverlayThumbs[j]);
                outer.categoryViews2.add(outer.overlayItem);
                outer.categoryGrid.setVisibility(View.GONE);
                // The adapter and visibility are set again on every pass of the loop; after the
                // loop they simply reflect the full list.
                outer.itemGrid.setAdapter(new CollageAdapter(outer.getApplicationContext(), outer.categoryViews2));
                outer.itemGrid.setVisibility(View.VISIBLE);
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
        else if(position==2){
            // Same index pairing here: secondOverlayThumbs must be at least as long as
            // secondOverlayImages.
            for(int k=0; k<CollageAssets.secondOverlayImages.length; k++){
                outer.overlayItem =new CollageItem();
                outer.overlayItem.setType("1");
                outer.overlayItem.setEnabled(true);
                outer.overlayItem.setEnabled(true);
                outer.overlayItem.setImage(CollageAssets.secondOverlayImages[k]);
                outer.overlayItem.setThumb(CollageAssets.secondOverlayThumbs[k]);
                outer.categoryViews2.add(outer.overlayItem);
                outer.categoryGrid.setVisibility(View.GONE);
                outer.itemGrid.setAdapter(new CollageAdapter(outer.getApplicationContext(), outer.categoryViews2));
                outer.itemGrid.setVisibility(View.VISIBLE);
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
