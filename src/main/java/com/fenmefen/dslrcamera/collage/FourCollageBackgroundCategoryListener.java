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
 * Background category click: fills the item grid from one of two background sets.
 */
class FourCollageBackgroundCategoryListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageBackgroundCategoryListener(FourCollageFrame paramFourCollageFrame) {
        this.frame = paramFourCollageFrame;
    }

    public void onItemClick(TwoWayAdapterView<?> paramK, View paramView, int paramInt, long paramLong)
    {
        this.frame.titleView = ((TextView)paramView.findViewById(R.id.IDText));
        // Cleared first so entries from earlier taps do not pile up.
        this.frame.categoryViews3.clear();
        Boolean localBoolean = Boolean.valueOf(true);
        int i;
        // Unlike the sticker categories, position 0 here is a real set; other positions only clear
        // the list.
        if (paramInt == 0)
        {
            i = 0;
            // backgroundIcons1 must be at least as long as backgroundNames1.
            while (i < CollageAssets.backgroundNames1.length)
            {
                this.frame.frameThree = new CollageItem();
                this.frame.frameThree.setType("0");
                this.frame.frameThree.setEnabled(localBoolean);
                this.frame.frameThree.setThumb(CollageAssets.backgroundNames1[i]);
                this.frame.frameThree.setImage(CollageAssets.backgroundIcons1[i]);
                this.frame.categoryViews3.add(this.frame.frameThree);
                // Grid swap repeats each pass; with an empty name array nothing switches.
                this.frame.categoryGrid.setVisibility(View.GONE);
                this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.categoryViews3));
                this.frame.itemGrid.setVisibility(View.VISIBLE);
                FourCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("1", "1");
                i += 1;
            }
        }
        else if (paramInt == 1)
        {
            i = 0;
            // backgroundIcons2 must match backgroundNames2 in length.
            while (i < CollageAssets.backgroundNames2.length)
            {
                this.frame.frameThree = new CollageItem();
                this.frame.frameThree.setType("1");
                this.frame.frameThree.setEnabled(localBoolean);
                this.frame.frameThree.setThumb(CollageAssets.backgroundNames2[i]);
                this.frame.frameThree.setImage(CollageAssets.backgroundIcons2[i]);
                this.frame.categoryViews3.add(this.frame.frameThree);
                this.frame.categoryGrid.setVisibility(View.GONE);
                this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.categoryViews3));
                this.frame.itemGrid.setVisibility(View.VISIBLE);
                FourCollageFrame.backButton.setVisibility(View.VISIBLE);
                Log.e("2", "2");
                i += 1;
            }
        }
    }
}
