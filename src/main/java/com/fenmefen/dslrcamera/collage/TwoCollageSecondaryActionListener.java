/*
 * Dialog handler for a shorter option list on one image of the two-image collage: filter, replace,
 * remove and rotate. The blur option is left out, so remove and rotate sit at positions 2 and 3.
 * index picks the slot, with 0 meaning the first image and any other value the second. A which
 * value outside 0 to 3 does nothing.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

class TwoCollageSecondaryActionListener implements DialogInterface.OnClickListener{

    final TwoCollageFrame frame;
    /**
     * Slot the dialog was opened for; it is also passed unchanged to rotateImage.
     */
    final int index;

    TwoCollageSecondaryActionListener(TwoCollageFrame frame, int index) {
        this.frame = frame;
        this.index = index;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // Option 0: Apply filters

                if (index == 0) {
                    Intent filterIntent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    filterIntent.putExtra("image", frame.tempPaths[0]);
                    // Filter results come back with request code 10 for the first slot and 11 for
                    // the second, the same codes TwoCollageActionListener uses.
                    frame.startActivityForResult(filterIntent, 10);
                }

                else {
                    Intent filterIntent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    filterIntent.putExtra("image", frame.tempPaths[1]);
                    frame.startActivityForResult(filterIntent, 11);
                }

                break;

            case 1:
                // Option 1: Replace

                if (index == 0) {

                    // The gallery config is rebuilt and handed to init before every open;
                    // photo1RequestCode routes the pick to the first slot in
                    // TwoCollageImagePickListener.
                    CoreConfig.Builder configBuilder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    configBuilder.setFunctionConfig(frame.functionConfig);
                    configBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
                    frame.galleryCore = configBuilder.build();

                    GalleryFinal.init(frame.galleryCore);
                    GalleryFinal.openGallerySingle(frame.photo1RequestCode, frame.functionConfig, frame.photoPickListener);

                } else {

                    // photo2RequestCode routes the pick to the second slot in
                    // TwoCollageImagePickListener.
                    CoreConfig.Builder configBuilder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    configBuilder.setFunctionConfig(frame.functionConfig);
                    configBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
                    frame.galleryCore = configBuilder.build();

                    GalleryFinal.init(frame.galleryCore);
                    GalleryFinal.openGallerySingle(frame.photo2RequestCode, frame.functionConfig, frame.photoPickListener);
                }

                break;

            case 2:
                // Option 2: Remove

                if (index == 0) {
                    // Only visibility changes; the temp file is kept, so filtering the slot later
                    // still reads it.
                    frame.mainImage1.setVisibility(View.GONE);
                    TwoCollageFrame.selectImage1.setVisibility(View.VISIBLE);

                } else {
                    frame.mainImage2.setVisibility(View.GONE);
                    TwoCollageFrame.selectImage2.setVisibility(View.VISIBLE);
                }

                break;

            case 3:
                // Option 3: Rotate 90 Degrees

                frame.rotateImage(index);
                break;

        }

    }

}
