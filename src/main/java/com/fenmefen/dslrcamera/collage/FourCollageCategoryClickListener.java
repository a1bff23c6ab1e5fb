package com.fenmefen.dslrcamera.collage;

import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

/**
 * Category click handler that fills the item grid with sticker entries.
 */
class FourCollageCategoryClickListener
        implements TwoWayAdapterView.OnItemClickListener
{
    final FourCollageFrame frame;

    FourCollageCategoryClickListener(FourCollageFrame paramFourCollageFrame) {
        this.frame = paramFourCollageFrame;
    }

    public void onItemClick(TwoWayAdapterView<?> paramK, View paramView, int paramInt, long paramLong)
    {
        // The tapped cell's title view is kept on the frame for later use.
        this.frame.titleView = ((TextView)paramView.findViewById(R.id.IDText));
        // The list is cleared first so each tap shows only the chosen category's items.
        this.frame.categoryViews2.clear();
        // Position 0 sets the overlay to the "none" drawable and leaves the grids unchanged.
        if (paramInt == 0)
        {
            FourCollageFrame.overlayImage.setImageResource(R.drawable.none);
            return;
        }
        if (paramInt == 1)
        {
            paramInt = 0;
            // stickerIcons1 must be at least as long as stickerNames1, or the index fails.
            while (paramInt < CollageAssets.stickerNames1.length)
            {
                this.frame.frameTwo = new CollageItem();
                this.frame.frameTwo.setType("0");
                this.frame.frameTwo.setEnabled(Boolean.valueOf(true));
                this.frame.frameTwo.setThumb(CollageAssets.stickerNames1[paramInt]);
                this.frame.frameTwo.setImage(CollageAssets.stickerIcons1[paramInt]);
                this.frame.categoryViews2.add(this.frame.frameTwo);
                // Grid swap and adapter are redone each pass; the state after the last pass is
                // what shows. With an empty list nothing switches.
                this.frame.categoryGrid.setVisibility(View.GONE);
                this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.categoryViews2));
                this.frame.itemGrid.setVisibility(View.VISIBLE);
                FourCollageFrame.backButton.setVisibility(View.VISIBLE);
                paramInt += 1;
            }
        }
        else if (paramInt == 2)
        {
            paramInt = 0;
            // stickerIcons2 must match stickerNames2 in length.
            while (paramInt < CollageAssets.stickerNames2.length)
            {
                this.frame.frameTwo = new CollageItem();
                this.frame.frameTwo.setType("1");
                this.frame.frameTwo.setEnabled(Boolean.valueOf(true));
                this.frame.frameTwo.setEnabled(Boolean.valueOf(true));
                this.frame.frameTwo.setThumb(CollageAssets.stickerNames2[paramInt]);
                this.frame.frameTwo.setImage(CollageAssets.stickerIcons2[paramInt]);
                this.frame.categoryViews2.add(this.frame.frameTwo);
                this.frame.categoryGrid.setVisibility(View.GONE);
                this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.categoryViews2));
                this.frame.itemGrid.setVisibility(View.VISIBLE);
                FourCollageFrame.backButton.setVisibility(View.VISIBLE);
                paramInt += 1;
            }
        }
    }
}
