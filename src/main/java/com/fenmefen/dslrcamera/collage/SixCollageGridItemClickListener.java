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
 * Handles a tap on the category grid. The position selects the action: 0 picks a photo, 1 opens a
 * color picker, 2 and 3 show the item lists for categories "0" and "1".
 */
class SixCollageGridItemClickListener implements TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame frame;

    SixCollageGridItemClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        frame.titleText = (TextView) view.findViewById(R.id.IDText);
        // The list is cleared on every tap, so a category's items never pile up across taps.
        this.frame.backgroundItems.clear();
        if (position == 0) {
            frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
            GalleryFinal.init(frame.coreConfig);
            // backgroundPickRequestCode is used as the request code, so backgroundPickCallback can
            // tell this pick apart from a cell pick.
            GalleryFinal.openGallerySingle(SixCollageFrame.backgroundPickRequestCode, frame.functionConfig, frame.backgroundPickCallback);
        } else if (position == 1) {
            // The color picker starts from opaque black.
            DialogFragment dialog = ColorPickerDialogFragment.newInstance(0, null, null, Color.BLACK, true);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
            dialog.show(frame.getFragmentManager(), "d");
        } else if (position == 2) {
            // The position parameter is reused as the loop index, so it no longer holds the tapped
            // position after this line.
            position = 0;
            int count;
            while (true) {
                count = CollageAssets.firstBackgroundThumbs.length;
                if (position >= count) {
                    break;
                }
                // Each item is a new object. backgroundItem ends up holding the last item built.
                frame.backgroundItem = new CollageItem();
                frame.backgroundItem.setType("0");
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setThumb(CollageAssets.firstBackgroundThumbs[position]);
                // firstBackgroundImages must be at least as long as firstBackgroundThumbs, because both are indexed by
                // the same position.
                frame.backgroundItem.setImage(CollageAssets.firstBackgroundImages[position]);
                frame.backgroundItems.add(frame.backgroundItem);
                position++;
            }
            frame.categoryGrid.setVisibility(View.GONE);
            frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.backgroundItems));
            frame.itemGrid.setVisibility( View.VISIBLE);
            SixCollageFrame.backButton.setVisibility( View.VISIBLE);
        } else if (position == 3) {
            int index = 0;
            while (true) {
                int count = CollageAssets.secondBackgroundThumbs.length;
                if (index >= count) {
                    break;
                }
                frame.backgroundItem = new CollageItem();
                frame.backgroundItem.setType("1");
                frame.backgroundItem.setEnabled(true);
                frame.backgroundItem.setThumb(CollageAssets.secondBackgroundThumbs[index]);
                frame.backgroundItem.setImage(CollageAssets.secondBackgroundImages[index]);
                frame.backgroundItems.add(frame.backgroundItem);
                // The view swap and a new adapter run on every loop pass. The end state is the
                // same as doing them once after the loop, but with the list full.
                frame.categoryGrid.setVisibility(View.GONE);
                frame.itemGrid.setAdapter(new CollageAdapter(frame.getApplicationContext(), frame.backgroundItems));
                frame.itemGrid.setVisibility( View.VISIBLE);
                // When secondBackgroundThumbs is empty, the item grid and the back button are never shown, and
                // the category grid stays visible.
                SixCollageFrame.backButton.setVisibility(View.VISIBLE);
                index++;
            }
        }
    }
}
