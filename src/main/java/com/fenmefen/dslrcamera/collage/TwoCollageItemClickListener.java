/*
 * Each tap on TwoCollageFrame's category strip first stores the tapped cell's title view and
 * empties the shared backgroundItems list. The rest depends on the position. Positions 2 and 3
 * fill the list from parallel image and thumbnail arrays in CollageAssets and swap the category
 * grid for the item grid. TwoCollageSelectItemListener later reads the same list by position when
 * an item is tapped. Gallery and colour-picker results come back through the frame's listeners and
 * the dialog, not here.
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
 * Handles taps on the two-photo collage's category strip: 0 opens the gallery, 1 a colour picker,
 * 2 and 3 list background sets.
 */
class TwoCollageItemClickListener implements TwoWayAdapterView.OnItemClickListener {
    final TwoCollageFrame frame;

    TwoCollageItemClickListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // The title view is taken from whichever cell was tapped, so it always refers to the last
        // tap.
        this.frame.titleView = (TextView) view.findViewById(R.id.IDText);
        // The list is cleared even for positions 0 and 1, so after opening the gallery or the
        // colour picker, no background items are left from an earlier set.
        this.frame.backgroundItems.clear();
        if (position == 0) {
            // pick a photo from the gallery
            CoreConfig.Builder builder = new CoreConfig.Builder(this.frame.getApplicationContext(), this.frame.imageLoader, this.frame.themeConfig);
            builder.setFunctionConfig(this.frame.functionConfig);
            builder.setPauseOnScrollListener(new ConfigHolder(false, true));
            // A new GalleryFinal configuration is built and installed on every gallery tap,
            // replacing the one stored on the frame.
            this.frame.galleryCore = builder.build();
            GalleryFinal.init(this.frame.galleryCore);
            // The single picked image goes to backgroundPickListener under backgroundRequestCode,
            // which lets the frame tell this request apart.
            GalleryFinal.openGallerySingle(TwoCollageFrame.backgroundRequestCode, this.frame.functionConfig, this.frame.backgroundPickListener);
        } else if (position == 1) {
            // colour picker dialog, starting at black
            DialogFragment dialog = ColorPickerDialogFragment.newInstance(0, null, null, Color.BLACK, true);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
            // The tag "d" is the name the fragment manager keeps this dialog under.
            dialog.show(this.frame.getFragmentManager(), "d");
        } else if (position == 2) {
            // Images and thumbnails are matched by index, so the thumbnail array must be at least
            // as long as the image array; if it is shorter, the loop throws
            // ArrayIndexOutOfBoundsException.
            for (int index = 0; index < CollageAssets.firstBackgroundImages.length; index++) {
                // The backgroundItem field is reassigned on each pass, so after the loop it points
                // to the last item, while the list holds all of them.
                this.frame.backgroundItem = new CollageItem();
                // Type "0" marks items from the first background set, and position 3 uses "1" for
                // the second set.
                this.frame.backgroundItem.setType("0");
                // Enabled items are the only ones TwoCollageSelectItemListener applies when they
                // are tapped.
                this.frame.backgroundItem.setEnabled(true);
                this.frame.backgroundItem.setImage(CollageAssets.firstBackgroundImages[index]);
                this.frame.backgroundItem.setThumb(CollageAssets.firstBackgroundThumbs[index]);
                this.frame.backgroundItems.add(this.frame.backgroundItem);
            }
            // The category grid is swapped for the item grid, and the back button is shown so the
            // user can return to the categories.
            this.frame.categoryGrid.setVisibility(View.GONE);
            // A new adapter wraps the freshly filled list, so the grid shows only this set.
            this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.backgroundItems));
            this.frame.itemGrid.setVisibility(View.VISIBLE);
            TwoCollageFrame.backButton.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            // Same steps as position 2, but for the second image and thumbnail arrays; positions
            // above 3 only clear the list.
            for (int index = 0; index < CollageAssets.secondBackgroundImages.length; index++) {
                this.frame.backgroundItem = new CollageItem();
                // Type "1" marks items from the second background set.
                this.frame.backgroundItem.setType("1");
                this.frame.backgroundItem.setEnabled(true);
                this.frame.backgroundItem.setImage(CollageAssets.secondBackgroundImages[index]);
                this.frame.backgroundItem.setThumb(CollageAssets.secondBackgroundThumbs[index]);
                this.frame.backgroundItems.add(this.frame.backgroundItem);
                this.frame.categoryGrid.setVisibility(View.GONE);
                this.frame.itemGrid.setAdapter(new CollageAdapter(this.frame.getApplicationContext(), this.frame.backgroundItems));
                this.frame.itemGrid.setVisibility(View.VISIBLE);
                TwoCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
