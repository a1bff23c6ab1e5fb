/*
 * Carries out the action picked from a slot's menu in the three-photo collage. The dialog's item
 * index selects the action. 0 starts FilterActivity for a result with the slot's temp path, and 1
 * opens the gallery picker with the slot's request code. 2 hides the slot image behind its select
 * placeholder, and 3 passes the slot to rotateMainImage. Any other item index does nothing. A
 * position outside 0 to 2 also does nothing, except for rotation.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

class ThreeCollageMenuClickListener2 implements DialogInterface.OnClickListener {
    final ThreeCollageFrame frame;
    /**
     * Slot index fixed when the menu is built. Slots 0, 1 and 2 map to mainImage1 to 3, photo1 to
     * photo3RequestCode and tempPaths[0] to [2].
     */
    final int position;

    ThreeCollageMenuClickListener2(ThreeCollageFrame frame, int position) {
        this.frame = frame;
        this.position = position;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Every case ends in break or return, so no case falls through, even though they are
        // listed out of order.
        switch(which) {
            default:
                break;

            case 2:
                if(position == 0) {
                    // The slot image is swapped for its select placeholder.
                    frame.mainImage1.setVisibility(View.GONE);
                    // The mainSelect views are static fields of ThreeCollageFrame, while the
                    // mainImage views belong to the instance.
                    ThreeCollageFrame.mainSelect1.setVisibility(View.VISIBLE);
                } else
                if(position == 1) {
                    frame.mainImage2.setVisibility(View.GONE);
                    ThreeCollageFrame.mainSelect2.setVisibility(View.VISIBLE);
                } else
                if(position == 2) {
                    frame.mainImage3.setVisibility(View.GONE);
                    ThreeCollageFrame.mainSelect3.setVisibility(View.VISIBLE);
                }
                break;

            case 3: 
                // The slot index is passed on as it is, including values outside 0 to 2.
                frame.rotateMainImage(position);
                break;

            case 1: 
                if(position == 0) {
                    // Before each pick, the core config is rebuilt from the frame's loader, theme
                    // and function config, saved in galleryCore and handed to GalleryFinal.init,
                    // so the picker runs with the current settings.
                    CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    builder.setFunctionConfig(frame.functionConfig);
                    builder.setPauseOnScrollListener(new ConfigHolder(false , true));
                    frame.galleryCore = builder.build();
                    GalleryFinal.init(frame.galleryCore);
                    // The request code lets photoPickListener route the picked photo to this slot.
                    // Slots 1 and 2 use photo2RequestCode and photo3RequestCode.
                    GalleryFinal.openGallerySingle(frame.photo1RequestCode, frame.functionConfig, frame.photoPickListener);
                } else
                if(position == 1) {
                    CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    builder.setFunctionConfig(frame.functionConfig);
                    builder.setPauseOnScrollListener(new ConfigHolder(false , true));
                    frame.galleryCore = builder.build();
                    GalleryFinal.init(frame.galleryCore);
                    GalleryFinal.openGallerySingle(frame.photo2RequestCode, frame.functionConfig, frame.photoPickListener);
                } else
                if(position == 2) {
                    CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    builder.setFunctionConfig(frame.functionConfig);
                    builder.setPauseOnScrollListener(new ConfigHolder(false , true));
                    frame.galleryCore = builder.build();
                    GalleryFinal.init(frame.galleryCore);
                    GalleryFinal.openGallerySingle(frame.photo3RequestCode, frame.functionConfig, frame.photoPickListener);
                    return;
                }
                break;

            case 0: 
                if(position == 0) {
                    Intent intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    intent.putExtra("image", frame.tempPaths[0]);
                    // Request code 11 marks slot 0's filter result, and 12 and 13 below mark slots
                    // 1 and 2.
                    frame.startActivityForResult(intent, 11);
                } else
                if(position == 1) {
                    Intent intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    intent.putExtra("image", frame.tempPaths[1]);
                    frame.startActivityForResult(intent, 12);
                } else
                if(position == 2) {
                    Intent intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    intent.putExtra("image", frame.tempPaths[2]);
                    frame.startActivityForResult(intent, 13);
                    return;
                }
                break;
            }
    }
}
