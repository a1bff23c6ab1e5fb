/*
 * Handles entries 0 to 3 of a dialog list, chosen by the which index; any other index does
 * nothing. Entries 0 to 2 act only when the listener was built with choice 0. Entry 0 opens
 * FilterActivity on tempImagePath, entry 1 rebuilds the gallery config and opens the single-photo
 * picker, and entry 2 blurs the background again. Entry 3 rotates the main image whatever the
 * choice.
 */
package com.fenmefen.dslrcamera.pip;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.edit.FilterActivity;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

import java.io.File;

import jp.wasabeef.picasso.transformations.BlurTransformation;

class PipMenuClickListener implements DialogInterface.OnClickListener {
    final PIPFrame frame;
    final int choice;

    PipMenuClickListener(PIPFrame frame, int choice) {
        this.frame = frame;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                if (choice == 0) {
                    Intent intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    intent.putExtra("image", frame.tempImagePath);
                    // The filter result comes back to the frame under request code 11.
                    frame.startActivityForResult(intent, 11);
                }
                break;
            case 1:
                if (choice == 0) {
                    // The config is rebuilt and passed to GalleryFinal.init before each open, so
                    // the picker uses the frame's current imageLoader, theme and function
                    // settings.
                    CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    builder.setFunctionConfig(frame.functionConfig);
                    builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                    frame.galleryManager = builder.build();
                    GalleryFinal.init(frame.galleryManager);
                    // The picked photo is delivered to frame.photoSelectCallback with
                    // frame.pickRequestCode as its request code.
                    GalleryFinal.openGallerySingle(frame.pickRequestCode, frame.functionConfig, frame.photoSelectCallback);
                }
                break;
            case 2:
                if (choice == 0) {
                    // Reload the background image blurred, bypassing the memory cache
                    frame.blurImage.setImageDrawable(null);
                    RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(frame.tempImagePath));
                    request.transform(new BlurTransformation(frame.getApplicationContext(), 5, 5));
                    request.memoryPolicy(MemoryPolicy.NO_CACHE);
                    request.into(frame.blurImage);
                }
                break;
            case 3:
                // Adding 90 modulo 360 cycles the orientation through 0, 90, 180 and 270; for
                // example 270 + 90 = 360, which wraps back to 0.
                frame.mainImage.setOrientation((frame.mainImage.getOrientation() + 90) % 360);
                break;
        }
    }
}
