package com.fenmefen.dslrcamera.collage;

import android.app.DialogFragment;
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

@SuppressWarnings("Convert2Diamond")
class OneCollageBackgroundCategoryListener implements TwoWayAdapterView.OnItemClickListener {
    final OneCollageFrame outer;

    OneCollageBackgroundCategoryListener(OneCollageFrame outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        outer.titleText= (TextView) view.findViewById(R.id.IDText);
        // The list is cleared on every tab, including 0 and 1, which do not refill it, so the
        // grid's data can be left empty.
        outer.backgroundItems.clear();

        if(position==0) {
            CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(outer.getApplicationContext()
                    ,outer.imageLoader,outer.themeConfig);
            galleryCoreBuilder.setFunctionConfig(outer.functionConfig);
            galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
            outer.galleryCore =galleryCoreBuilder.build();
            GalleryFinal.init(outer.galleryCore);
            // The picker opens with backgroundRequestCode here, not the frame's current
            // photoRequestCode used by the options dialog.
            GalleryFinal.b(OneCollageFrame.backgroundRequestCode,outer.functionConfig,outer.backgroundPickListener);
        }
        else if(position==1){
            // -16777216 is 0xFF000000, opaque black, in ARGB.
            DialogFragment picker = color.picker.dialog.fragment.ColorPickerDialog.newInstance(0, null, null, -16777216, true);
            picker.setStyle(0, R.style.Theme_AppCompat_Light_Dialog);
            picker.show(outer.getFragmentManager(), "d");
        }
        else if(position==2){
            // The image and thumbnail arrays are read at the same index; firstBackgroundThumbs
            // must be at least as long as firstBackgroundImages.
            for(int j=0; j<CollageAssets.firstBackgroundImages.length; j++){
                outer.backgroundItem =new CollageItem();
                outer.backgroundItem.setType("0");
                outer.backgroundItem.setEnabled(true);
                outer.backgroundItem.setImage(CollageAssets.firstBackgroundImages[j]);
                outer.backgroundItem.setThumb(CollageAssets.firstBackgroundThumbs[j]);
                outer.backgroundItems.add(outer.backgroundItem);
            }
            outer.categoryGrid.setVisibility(View.GONE);
            outer.itemGrid.setAdapter(new CollageAdapter(outer.getApplicationContext(), outer.backgroundItems));
            outer.itemGrid.setVisibility(View.VISIBLE);
            OneCollageFrame.backButton.setVisibility(View.VISIBLE);
        }
        else if(position==3){
            // Same index pairing: secondBackgroundThumbs must be at least as long as
            // secondBackgroundImages. Here the adapter is reset on every pass of the loop.
            for(int k = 0; k< CollageAssets.secondBackgroundImages.length; k++){
                outer.backgroundItem =new CollageItem();
                outer.backgroundItem.setType("1");
                outer.backgroundItem.setEnabled(true);
                outer.backgroundItem.setImage(CollageAssets.secondBackgroundImages[k]);
                outer.backgroundItem.setThumb(CollageAssets.secondBackgroundThumbs[k]);
                outer.backgroundItems.add(outer.backgroundItem);
                outer.categoryGrid.setVisibility(View.GONE);
                outer.itemGrid.setAdapter(new CollageAdapter(outer.getApplicationContext(), outer.backgroundItems));
                outer.itemGrid.setVisibility(View.VISIBLE);
                OneCollageFrame.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
