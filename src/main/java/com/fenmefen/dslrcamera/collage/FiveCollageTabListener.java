/*
 * Drives the background category strip of the five-photo collage. Each tap stores the tapped
 * cell's IDText view and empties backgroundItems. Position 0 rebuilds the GalleryFinal
 * configuration and opens single-photo selection, and position 1 shows a color picker dialog.
 * Positions 2 and 3 turn the first or second background image set into enabled CollageItems, shown
 * in the item grid in place of the category grid.
 */
package com.fenmefen.dslrcamera.collage;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import afzkl.development.colorpickerview.dialog.ColorPickerDialogFragment;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Handles taps on the category strip of the five-photo collage; each tap rebuilds the shared
 * backgroundItems list from scratch.
 */
class FiveCollageTabListener implements TwoWayAdapterView.OnItemClickListener {


final FiveCollageFrame frame;

   FiveCollageTabListener(FiveCollageFrame frame)
    { this.frame = frame; }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, final int position, long id) {

        frame.infoText = (TextView) view.findViewById(R.id.IDText);


            frame.backgroundItems.clear();
        // 0: pick a photo, 1: pick a color, 2 and 3: built-in image sets
        if (position == 0){

            frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false,true)).build();
            // GalleryFinal.init must run before openGallerySingle so the picker uses this
            // configuration; backgroundPickRequestCode tags the request and the chosen photo
            // arrives in backgroundPickCallback.
            GalleryFinal.init(frame.coreConfig);
            GalleryFinal.openGallerySingle(frame.backgroundPickRequestCode, frame.functionConfig, frame.backgroundPickCallback);
        }
        else if (position == 1){
            // The dialog gets id 0, two null arguments, Color.BLACK as its color and true as its
            // last flag, and is then shown with a light AppCompat dialog theme under tag "d".
            DialogFragment dialog = ColorPickerDialogFragment.newInstance(0, null,null,Color.BLACK,true);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
            dialog.show(frame.getFragmentManager(), "d");
        }

       else if (position == 2){



            // firstBackgroundImages sets the count; firstBackgroundThumbs must be at least as long or the thumbnail
            // lookup throws.
            for (int i = 0; i < CollageAssets.firstBackgroundImages.length; i++) {

                frame.backgroundItem = new CollageItem();
                frame.backgroundItem.setType("0");
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setImage(CollageAssets.firstBackgroundImages[i]);
                frame.backgroundItem.setThumb(CollageAssets.firstBackgroundThumbs[i]);
                frame.backgroundItems.add(frame.backgroundItem);

            }
            // Unlike position 3, the grid switch runs once after the loop, so it happens even when
            // firstBackgroundImages is empty.
            frame.categoryGrid.setVisibility(View.GONE);
            frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),frame.backgroundItems));
            frame.itemGrid.setVisibility(View.VISIBLE);
            frame.backButton.setVisibility(View.VISIBLE);


        }

        else if(position== 3)
        {

            for (int i = 0; i < CollageAssets.secondBackgroundImages.length; i++) {
                frame.backgroundItem = new CollageItem();
                // Type "1" marks items of the second background set; the first set uses "0".
                frame.backgroundItem.setType("1");
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setImage(CollageAssets.secondBackgroundImages[i]);
                frame.backgroundItem.setThumb(CollageAssets.secondBackgroundThumbs[i]);
                frame.backgroundItems.add(frame.backgroundItem);
                frame.categoryGrid.setVisibility(View.GONE);
                // Here the adapter and visibility are reset on every pass; after the last pass the
                // adapter covers all items, and an empty secondBackgroundImages leaves the
                // category grid shown.
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(),frame.backgroundItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                frame.backButton.setVisibility(View.VISIBLE);




            }
        }

    }
}
