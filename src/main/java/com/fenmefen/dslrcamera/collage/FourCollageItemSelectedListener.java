/*
 * Handles a tap in a FourCollageFrame's background category grid. Position 0 opens the gallery to
 * pick a background photo, and position 1 opens a color picker. Positions 2 and 3 build
 * CollageItem lists from the two CollageAssets sets and switch the view from the category grid to
 * the item grid.
 */
package com.fenmefen.dslrcamera.collage;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.jess.ui.TwoWayAdapterView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import afzkl.development.colorpickerview.dialog.ColorPickerDialogFragment;

class FourCollageItemSelectedListener implements TwoWayAdapterView.OnItemClickListener{
    final FourCollageFrame frame;

    FourCollageItemSelectedListener(FourCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // The title view of the tapped cell is stored on the frame for other code to use.
        frame.titleView = (TextView)view.findViewById(R.id.IDText);
        // backgroundItems is emptied on every tap, so after position 0 or 1 the list stays empty.
        frame.backgroundItems.clear();
        if (position == 0) {
            // The gallery config is rebuilt and installed through the static GalleryFinal.init
            // before the gallery opens.
            frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig)
                    .setFunctionConfig(frame.functionConfig)
                    .setPauseOnScrollListener(new ConfigHolder(false, true))
                    .build();
            GalleryFinal.init(frame.coreConfig);
            // The backgroundPickRequestCode request code is the one that FourCollageGalleryResultListener
            // checks for.
            GalleryFinal.openGallerySingle(FourCollageFrame.backgroundPickRequestCode, frame.functionConfig, frame.backgroundPickCallback);
        }
        else if(position==1)
        {
            // The picker starts with Color.BLACK. The chosen color is handled outside this
            // listener.
            DialogFragment dialog = ColorPickerDialogFragment.newInstance(0,
                    null, null, Color.BLACK, true);
            // Use setStyle method of DialogFragment class to set the style
            dialog.setStyle(DialogFragment.STYLE_NORMAL,
                    R.style.Theme_AppCompat_Light_Dialog);
            // show dialog

            dialog.show(frame.getFragmentManager(), "d");
        }
        else if(position==2){
            // The thumbs and images arrays are read with the same index, so they must have the same
            // length.
            for (int i = 0; i < CollageAssets.firstBackgroundThumbs.length; i++) {
                frame.backgroundItem = new CollageItem();
                // Items of type 0 come from the first asset set, and items of type 1 come from
                // secondBackgroundThumbs and secondBackgroundImages.
                frame.backgroundItem.setType("0");
                // All items are created enabled.
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setThumb(CollageAssets.firstBackgroundThumbs[i]);
                frame.backgroundItem.setImage(CollageAssets.firstBackgroundImages[i]);
                frame.backgroundItems.add(frame.backgroundItem);
            }
            // Once the list is built, the category grid is swapped for the item grid, and the back
            // button is shown so the user can return.
            frame.categoryGrid.setVisibility(View.GONE);
            frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.backgroundItems));
            frame.itemGrid.setVisibility(View.VISIBLE);
            FourCollageFrame.backButton.setVisibility(View.VISIBLE);
        }
        else if(position==3){
            // Same steps as position 2 but with the second asset set, so secondBackgroundThumbs
            // and secondBackgroundImages also have to be the same length.
            for (int i = 0; i < CollageAssets.secondBackgroundThumbs.length; i++) {
                frame.backgroundItem = new CollageItem();
                // Type "1" marks items from the second set.
                frame.backgroundItem.setType("1");
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setThumb(CollageAssets.secondBackgroundThumbs[i]);
                frame.backgroundItem.setImage(CollageAssets.secondBackgroundImages[i]);
                frame.backgroundItems.add(frame.backgroundItem);
                // The grid switch runs inside the loop, so when the array is empty the category
                // grid stays visible and no adapter is set.
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.backgroundItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                FourCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
