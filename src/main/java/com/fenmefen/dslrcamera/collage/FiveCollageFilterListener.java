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
 * Handles category taps for the five-photo filter picker; overlayHolders is rebuilt on each tap.
 */
class FiveCollageFilterListener implements TwoWayAdapterView.OnItemClickListener {


final FiveCollageFrame frame;

   FiveCollageFilterListener(FiveCollageFrame act)
    { frame = act; }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, final int position, long id) {

        frame.infoText = (TextView) view.findViewById(R.id.IDText);


        // Cleared on every tap, so a tap outside positions 0 and 1 leaves the list empty.
        frame.overlayHolders.clear();
        if (position == 0){
            // filterThumbs1 must be at least as long as filterImages1 or the thumbnail lookup
            // throws.
            for (int i = 0; i < com.fenmefen.dslrcamera.drawables.CollageAssets.filterImages1.length; i++) {

                frame.overlayHolder = new CollageItem();
                frame.overlayHolder.setType("0");
                frame.overlayHolder.setEnabled(true);
                frame.overlayHolder.setImage(com.fenmefen.dslrcamera.drawables.CollageAssets.filterImages1[i]);
                frame.overlayHolder.setThumb(CollageAssets.filterThumbs1[i]);
                frame.overlayHolders.add(frame.overlayHolder);
                frame.categoryGrid.setVisibility(View.GONE);
                // The adapter is set on every pass of the loop; the last pass holds the full list.
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),frame.overlayHolders));
                frame.itemGrid.setVisibility(View.VISIBLE);
                FiveCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("1","1");

            }
        }
        else if(position== 1){

            for (int i = 0; i < CollageAssets.filterImages2.length; i++) {
                frame.overlayHolder = new CollageItem();
                // Type "1" marks the second filter set; the first uses "0".
                frame.overlayHolder.setType("1");
                frame.overlayHolder.setEnabled(true);
                frame.overlayHolder.setImage(CollageAssets.filterImages2[i]);
                frame.overlayHolder.setThumb(CollageAssets.filterThumbs2[i]);
                frame.overlayHolders.add(frame.overlayHolder);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),frame.overlayHolders));
                frame.itemGrid.setVisibility(View.VISIBLE);
                FiveCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("2","2");


            }
        }

    }
}
