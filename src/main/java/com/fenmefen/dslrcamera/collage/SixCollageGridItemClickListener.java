package com.fenmefen.dslrcamera.collage;

import android.app.DialogFragment;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.drawables.CollageAdapter;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;

/**
 * Handles a tap on the category grid. The position selects the action: 0 picks a photo, 1 opens a
 * color picker, 2 and 3 show the item lists for categories "0" and "1".
 */
class SixCollageGridItemClickListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame collageFrame;

    SixCollageGridItemClickListener(SixCollageFrame sixCollageFrame) {
        collageFrame = sixCollageFrame;
    }

    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> kVar, View view, int i, long j) {
        collageFrame.titleText = (TextView) view.findViewById(R.id.IDText);
        // The list is cleared on every tap, so a category's items never pile up across taps.
        this.collageFrame.categoryViews1.clear();
        if (i == 0) {
            SixCollageFrame sixCollageFrame = this.collageFrame;
            SixCollageFrame sixCollageFrame2 = this.collageFrame;
            sixCollageFrame.coreConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(sixCollageFrame2.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
            cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.coreConfig);
            // backgroundPickRequestCode is used as the request code, so backgroundPickCallback can tell this pick apart
            // from a cell pick.
            cn.finalteam.galleryfinal.GalleryFinal.b(SixCollageFrame.backgroundPickRequestCode, collageFrame.functionConfig, collageFrame.backgroundPickCallback);
        } else if (i == 1) {
            // The color picker starts from MEASURED_STATE_MASK, which is opaque black.
            DialogFragment newInstance = color.picker.dialog.fragment.ColorPickerDialog.newInstance(0, null, null, ViewCompat.MEASURED_STATE_MASK, true);
            newInstance.setStyle(0, R.style.Theme_AppCompat_Light_Dialog);
            newInstance.show(collageFrame.getFragmentManager(), "d");
        } else if (i == 2) {
            // The position parameter is reused as the loop index, so i no longer holds the tapped
            // position after this line.
            i = 0;
            int id;
            while (true) {
                id = CollageAssets.itemNames1.length;
                if (i >= id) {
                    break;
                }
                // Each item is a new object. currentItem ends up holding the last item built.
                collageFrame.currentItem = new CollageItem();
                collageFrame.currentItem.setType("0");
                collageFrame.currentItem.setEnabled(true);
                collageFrame.currentItem.setThumb(CollageAssets.itemNames1[i]);
                // itemIcons1 must be at least as long as itemNames1, because both are indexed by
                // the same i.
                collageFrame.currentItem.setImage(CollageAssets.itemIcons1[i]);
                collageFrame.categoryViews1.add(collageFrame.currentItem);
                i++;
            }
            collageFrame.categoryGrid.setVisibility(View.GONE);
            collageFrame.itemGrid.setAdapter(new CollageAdapter(collageFrame.getApplicationContext(), collageFrame.categoryViews1));
            collageFrame.itemGrid.setVisibility( View.VISIBLE);
            SixCollageFrame.backButton.setVisibility( View.VISIBLE);
        } else if (i == 3) {
            int id = 0;
            while (true) {
                int id2 = CollageAssets.itemNames2.length;
                if (id >= id2) {
                    break;
                }
                collageFrame.currentItem = new CollageItem();
                collageFrame.currentItem.setType("1");
                collageFrame.currentItem.setEnabled(true);
                collageFrame.currentItem.setThumb(CollageAssets.itemNames2[id]);
                collageFrame.currentItem.setImage(CollageAssets.itemIcons2[id]);
                collageFrame.categoryViews1.add(collageFrame.currentItem);
                // The view swap and a new adapter run on every loop pass. The end state is the
                // same as doing them once after the loop, but with the list full.
                collageFrame.categoryGrid.setVisibility(View.GONE);
                collageFrame.itemGrid.setAdapter(new CollageAdapter(collageFrame.getApplicationContext(), collageFrame.categoryViews1));
                collageFrame.itemGrid.setVisibility( View.VISIBLE);
                // When itemNames2 is empty, the item grid and the back button are never shown, and
                // the category grid stays visible.
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
                id++;
            }
        }
    }
}
