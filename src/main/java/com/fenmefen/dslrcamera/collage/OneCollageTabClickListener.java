/*
 * Responds to a tap on a background category by writing into OneCollageFrame's shared state. It
 * keeps the tapped cell's title view and empties backgroundItems. Then, depending on position, it
 * opens a picker, or fills backgroundItems with one built-in set and swaps the category grid for
 * the item grid. The item grid is backed by backgroundItems, so the list and the shown adapter
 * must stay in step. Positions above 3 only clear the list.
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


/**
 * Category taps of the background card: 0 picks a background photo, 1 opens a colour picker, 2 and
 * 3 list the built-in backgrounds.
 */
@SuppressWarnings("Convert2Diamond")
class OneCollageTabClickListener implements TwoWayAdapterView.OnItemClickListener {
    final OneCollageFrame frame;

    OneCollageTabClickListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // Kept for every position, including 0 and 1.
        frame.titleText= (TextView) view.findViewById(R.id.IDText);
        // Cleared on every tap, so after a tap on 0 or 1 the list is empty until 2 or 3 is tapped;
        // without the clear, repeated taps would add a set twice.
        frame.backgroundItems.clear();

        if(position==0) {
            // The picker gets a freshly built and initialised core config, which is also stored in
            // frame.galleryCore.
            CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(frame.getApplicationContext()
                    ,frame.imageLoader,frame.themeConfig);
            galleryCoreBuilder.setFunctionConfig(frame.functionConfig);
            galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
            frame.galleryCore =galleryCoreBuilder.build();
            GalleryFinal.init(frame.galleryCore);
            // The picker opens with backgroundRequestCode here, not the frame's current
            // photoRequestCode used by the options dialog.
            GalleryFinal.openGallerySingle(OneCollageFrame.backgroundRequestCode,frame.functionConfig,frame.backgroundPickListener);
        }
        else if(position==1){
            // Dialog id 0 with black as the starting colour.
            DialogFragment picker = ColorPickerDialogFragment.newInstance(0, null, null, Color.BLACK, true);
            picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
            // Shown through the framework fragment manager under the tag "d".
            picker.show(frame.getFragmentManager(), "d");
        }
        else if(position==2){
            // One CollageItem per image, typed "0" for this set; thumbs are read at the same
            // index, so firstBackgroundThumbs must be at least as long as firstBackgroundImages.
            for(int j=0; j<CollageAssets.firstBackgroundImages.length; j++){
                frame.backgroundItem =new CollageItem();
                frame.backgroundItem.setType("0");
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setImage(CollageAssets.firstBackgroundImages[j]);
                frame.backgroundItem.setThumb(CollageAssets.firstBackgroundThumbs[j]);
                frame.backgroundItems.add(frame.backgroundItem);
            }
            // The grids switch once after the list is full, even when the set is empty, which then
            // shows an empty item grid.
            frame.categoryGrid.setVisibility(View.GONE);
            frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.backgroundItems));
            frame.itemGrid.setVisibility(View.VISIBLE);
            // The static backButton becomes visible together with the item grid.
            OneCollageFrame.backButton.setVisibility(View.VISIBLE);
        }
        else if(position==3){
            // Second set, typed "1"; secondBackgroundThumbs must be at least as long as
            // secondBackgroundImages.
            for(int k = 0; k< CollageAssets.secondBackgroundImages.length; k++){
                frame.backgroundItem =new CollageItem();
                frame.backgroundItem.setType("1");
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setImage(CollageAssets.secondBackgroundImages[k]);
                frame.backgroundItem.setThumb(CollageAssets.secondBackgroundThumbs[k]);
                frame.backgroundItems.add(frame.backgroundItem);
                // Here the switch runs inside the loop, on every item; the end state matches
                // position 2, except that an empty set leaves the category grid in place.
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.backgroundItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                OneCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
