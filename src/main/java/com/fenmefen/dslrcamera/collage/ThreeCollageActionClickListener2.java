/*
 * Carries out the action chosen from a slot's options dialog in the three-photo collage. Each
 * instance is bound to one slot index, fixed when the dialog is built, and the dialog's item index
 * picks what happens to that slot. Picked photos come back through the frame's photoPickListener.
 * Filter results come back to the frame's activity result under request codes 11 to 13.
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

class ThreeCollageActionClickListener2 implements DialogInterface.OnClickListener {
    final ThreeCollageFrame frame;
    /**
     * Slot index 0, 1 or 2. It chooses which image, placeholder, temp path and request code each
     * case uses.
     */
    final int position;

    ThreeCollageActionClickListener2(ThreeCollageFrame frame, int position) {
        this.frame = frame;
        this.position = position;
    }

    /**
     * The tapped item picks the action. 0 opens the filter editor, 1 opens the gallery picker, 2
     * redraws the blurred background, 3 clears the slot and 4 rotates it. Any other index, or a
     * position outside 0 to 2, does nothing.
     */
    public void onClick(DialogInterface dialog, int which) {
        // The cases are listed out of numeric order, but each one ends with break or return, so
        // none falls through into the next.
        switch(which) {
            default:
                break;

            case 1:
                if(position == 0) {
                    // Each gallery open rebuilds the core config, saves it in frame.galleryCore
                    // and re-initialises GalleryFinal with it before the picker is shown.
                    CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    builder.setFunctionConfig(frame.functionConfig);
                    builder.setPauseOnScrollListener(new ConfigHolder(false , true));
                    frame.galleryCore = builder.build();
                    GalleryFinal.init(frame.galleryCore);
                    // The request code tells photoPickListener which slot the picked photo belongs
                    // to.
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

            case 4: 
                // The slot index is passed on unchecked, so rotateMainImage decides what each
                // position means.
                frame.rotateMainImage(position);
                break;

            case 3: 
                if(position == 0) {
                    // The slot's image is hidden and its select placeholder is shown in its place.
                    frame.mainImage1.setVisibility(View.GONE);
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

            case 2: 
                // Clearing the drawable first leaves blurImage empty until Picasso delivers the
                // newly blurred image.
                ThreeCollageFrame.blurImage.setImageDrawable(null);
                // This reads tempPaths[position], so it throws if position is outside the array.
                RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(frame.tempPaths[position]));
                // BlurTransformation gets radius 5 and sampling 5. Sampling shrinks the bitmap by
                // that factor before blurring, which makes the blur cheaper and stronger.
                request.transform(new BlurTransformation(frame.getApplicationContext(), 5, 5));
                // NO_CACHE keeps Picasso from reusing a bitmap cached for the same path, so the
                // blur is always made from the file as it is now.
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(ThreeCollageFrame.blurImage);
                break;

            case 0: 
                if(position == 0) {
                    // Request codes 11, 12 and 13 mark slots 0, 1 and 2 when the filter result
                    // comes back to the frame.
                    Intent intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    intent.putExtra("image", frame.tempPaths[0]);
                    // startActivityForResult is called on the frame, so the result is delivered to
                    // the frame and not to this listener.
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
