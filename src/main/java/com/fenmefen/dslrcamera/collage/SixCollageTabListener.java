package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

/**
 * Fills the item grid with decoration assets for tab 0 or 1; any other position only leaves the
 * list empty.
 */
class SixCollageTabListener implements TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame outer;

    SixCollageTabListener(SixCollageFrame outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long i) {
        outer.titleText= (TextView) view.findViewById(R.id.IDText);
        // The list is cleared before refilling so sets from earlier taps do not mix.
        outer.categoryViews3.clear();

        if(position==0){
            // The image and thumbnail arrays are read at the same index; firstDecorationThumbs
            // must be at least as long as firstDecorationImages.
            for(int j=0; j<CollageAssets.firstDecorationImages.length; j++){
                outer.decorationItem =new CollageItem();
                outer.decorationItem.setType("0");
                outer.decorationItem.setEnabled(true);
                outer.decorationItem.setImage(CollageAssets.firstDecorationImages[j]);
                outer.decorationItem.setThumb(CollageAssets.firstDecorationThumbs[j]);
                outer.categoryViews3.add(outer.decorationItem);
                outer.categoryGrid.setVisibility(View.GONE);
                outer.itemGrid.setAdapter(new CollageAdapter(outer.getApplicationContext(), outer.categoryViews3));
                outer.itemGrid.setVisibility(View.VISIBLE);
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
        else if(position==1){
            // Same index pairing: secondDecorationThumbs must be at least as long as
            // secondDecorationImages.
            for(int k=0; k<CollageAssets.secondDecorationImages.length; k++){
                outer.decorationItem =new CollageItem();
                outer.decorationItem.setType("1");
                outer.decorationItem.setEnabled(true);
                outer.decorationItem.setImage(CollageAssets.secondDecorationImages[k]);
                outer.decorationItem.setThumb(CollageAssets.secondDecorationThumbs[k]);
                outer.categoryViews3.add(outer.decorationItem);
                outer.categoryGrid.setVisibility(View.GONE);
                outer.itemGrid.setAdapter(new CollageAdapter(outer.getApplicationContext(), outer.categoryViews3));
                outer.itemGrid.setVisibility(View.VISIBLE);
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
