/*
 * Reacts to a tap in the three-photo collage's category grid. Position 0 opens the gallery picker
 * for a background photo and position 1 opens a color picker dialog. Positions 2 and 3 fill the
 * shared backgroundItems list from one of two asset sets in CollageAssets, then show it in the
 * item grid with the back button. The tapped view's title text is stored in frame.titleView, and
 * backgroundItems is emptied on every tap before the position is checked.
 */
package com.fenmefen.dslrcamera.collage;

import android.app.DialogFragment;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.jess.ui.TwoWayAdapterView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import afzkl.development.colorpickerview.dialog.ColorPickerDialogFragment;

class ThreeCollageItemClickListener3 implements TwoWayAdapterView.OnItemClickListener {
    final ThreeCollageFrame frame;

    ThreeCollageItemClickListener3(ThreeCollageFrame frame) {
        this.frame = frame;
        
    }

    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // The tapped view must contain R.id.IDText. If it doesn't, findViewById returns null and
        // titleView becomes null.
        frame.titleView = (TextView)view.findViewById(R.id.IDText);
        // This runs for positions 0 and 1 too, so after a gallery or color tap the item list is
        // empty.
        frame.backgroundItems.clear();
        if(position == 0) {
            // Before the picker opens, the config is rebuilt and GalleryFinal re-initialised, the
            // same way the slot option listeners do it.
            CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
            builder.setFunctionConfig(frame.functionConfig);
            builder.setPauseOnScrollListener(new ConfigHolder(false , true));
            frame.galleryCore = builder.build();
            GalleryFinal.init(frame.galleryCore);
            // backgroundRequestCode is the request code that sends the picked photo to
            // backgroundPickListener.
            GalleryFinal.openGallerySingle(ThreeCollageFrame.backgroundRequestCode, frame.functionConfig, frame.backgroundPickListener);
        } else
        if(position == 1) {
            // A color picker dialog that starts at opaque black.
            DialogFragment picker = ColorPickerDialogFragment.newInstance(0, null, null, Color.BLACK, true);
            // The style has to be set before show, because a DialogFragment applies it when its
            // dialog is created.
            picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
            // The fragment is added under the tag "d", which lets it be looked up again through
            // the fragment manager.
            picker.show(frame.getFragmentManager(), "d");
            Log.e("1", "1");
        } else
        if(position == 2) {
            // Thumbs and images are read with the same index, so firstBackgroundImages must be at
            // least as long as firstBackgroundThumbs.
            for(int j = 0; j < CollageAssets.firstBackgroundThumbs.length; j++) {
                // Each pass creates a new item. When the loop ends, backgroundItem points at the
                // last one added.
                frame.backgroundItem = new CollageItem();
                // Items from the first asset set get type "0" and items from the second get type
                // "1".
                frame.backgroundItem.setType("0");
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setThumb(CollageAssets.firstBackgroundThumbs[j]);
                frame.backgroundItem.setImage(CollageAssets.firstBackgroundImages[j]);
                frame.backgroundItems.add(frame.backgroundItem);
            }

            frame.categoryGrid.setVisibility(View.GONE);
            // A new CollageAdapter is built over the list once the loop has added every item.
            frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.backgroundItems));
            frame.itemGrid.setVisibility(View.VISIBLE);
            ThreeCollageFrame.backButton.setVisibility(View.VISIBLE);
        } else
        if(position == 3) {
            // This fills the list the same way as position 2, but from the second asset set. Here
            // the grids, adapter and back button are updated on every pass, so an empty thumb
            // array leaves the category grid showing.
            for(int k = 0; k < CollageAssets.secondBackgroundThumbs.length; k++) {
                frame.backgroundItem = new CollageItem();
                frame.backgroundItem.setType("1");
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setThumb(CollageAssets.secondBackgroundThumbs[k]);
                frame.backgroundItem.setImage(CollageAssets.secondBackgroundImages[k]);
                frame.backgroundItems.add(frame.backgroundItem);
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.backgroundItems));
                frame.itemGrid.setVisibility(View.VISIBLE);
                ThreeCollageFrame.backButton.setVisibility(View.VISIBLE);
            }

            return;
        }
    }
}
