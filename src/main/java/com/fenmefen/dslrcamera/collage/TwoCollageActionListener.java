/*
 * Dialog handler for the options shown on one image of the two-image collage: index picks the slot
 * and which picks the option. Filtering hands the slot's temp file to FilterActivity. Replacing
 * reopens the single-photo gallery with a slot-specific request code. Blur paints a blurred copy
 * of the slot's file into the shared background view, removal swaps the image back to its
 * placeholder, and rotation is left to the frame. A which value outside 0 to 4 does nothing.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import jp.wasabeef.picasso.transformations.BlurTransformation;


class TwoCollageActionListener implements DialogInterface.OnClickListener {

    final TwoCollageFrame frame;
    /**
     * Slot the dialog was opened for, with 0 meaning the first image. The if/else branches treat
     * any other value as the second image, while the blur option and rotateImage use the value
     * directly.
     */
    final int index;

    TwoCollageActionListener(TwoCollageFrame frame, int index) {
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
                    // Request code 10 tags a filter result for the first slot and 11 one for the
                    // second, so the returning result can be matched to its image.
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
                    // A fresh gallery config is built, stored in frame.galleryCore and passed to
                    // init before each open, so the picker always runs with the current settings.
                    CoreConfig.Builder configBuilder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    configBuilder.setFunctionConfig(frame.functionConfig);
                    configBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
                    frame.galleryCore = configBuilder.build();

                    GalleryFinal.init(frame.galleryCore);
                    // TwoCollageImagePickListener checks this request code to send the picked photo
                    // to the first slot.
                    GalleryFinal.openGallerySingle(frame.photo1RequestCode, frame.functionConfig, frame.photoPickListener);

                } else {
                    CoreConfig.Builder configBuilder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    configBuilder.setFunctionConfig(frame.functionConfig);
                    configBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
                    frame.galleryCore = configBuilder.build();

                    GalleryFinal.init(frame.galleryCore);
                    // photo2RequestCode sends the picked photo to the second slot in
                    // TwoCollageImagePickListener.
                    GalleryFinal.openGallerySingle(frame.photo2RequestCode, frame.functionConfig, frame.photoPickListener);
                }

                break;

            case 2:
                // Option 2: Blur

                TwoCollageFrame.blurImage.setImageDrawable(null); // Clearing the blur image
                RequestCreator blurBuilder = Picasso.with(frame.getApplicationContext()).load(new File(frame.tempPaths[index])); // Loading image from storage
                // The two 5s are the blur radius and the downsampling factor of the
                // transformation; larger values blur more.
                blurBuilder.transform(new BlurTransformation(frame.getApplicationContext(), 5, 5)); // Blur transformation
                blurBuilder.memoryPolicy(MemoryPolicy.NO_CACHE); // Do not cache the result
                blurBuilder.into(TwoCollageFrame.blurImage); // Setting image into the blur image
                break;

            case 3:
                // Option 3: Remove

                if (index == 0) {
                    // Only visibility changes: the image view keeps its content and the temp file
                    // stays, so a later filter or blur still reads it.
                    frame.mainImage1.setVisibility(View.GONE);
                    TwoCollageFrame.selectImage1.setVisibility(View.VISIBLE);

                } else {
                    frame.mainImage2.setVisibility(View.GONE);
                    TwoCollageFrame.selectImage2.setVisibility(View.VISIBLE);
                }

                break;

            case 4:
                // Option 4: Rotate 90 Degrees

                frame.rotateImage(index);
                break;

        }
    }

}
