package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import java.io.File;

/**
 * Handles the choice made in a per-slot action dialog for one of the three collage slots; position
 * picks the slot and is expected to be 0, 1 or 2.
 */
class ThreeCollagePhotoOptionsWithBackgroundListener implements android.content.DialogInterface.OnClickListener {
    final ThreeCollageFrame frame;
    final int position;

    ThreeCollagePhotoOptionsWithBackgroundListener(ThreeCollageFrame threecollageframe, int i) {
        frame = threecollageframe;
        position = i;
    }

    /**
     * The item index j picks the action. 0 opens the filter editor, 1 opens the gallery picker, 2
     * redraws the blurred background, 3 clears the slot and 4 rotates it. Any other index, or a
     * position outside 0 to 2, does nothing.
     */
    public void onClick(DialogInterface dialoginterface, int j) {
        switch(j) {
            default:
                break;

            case 1:
                if(position == 0) {
                    // The gallery config is rebuilt and installed globally before each pick, so
                    // the picker uses the frame's current theme and function settings.
                    cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    builder.setFunctionConfig(frame.functionConfig);
                    builder.setPauseOnScrollListener(new ConfigHolder(false , true));
                    frame.galleryCore = builder.build();
                    cn.finalteam.galleryfinal.GalleryFinal.init(frame.galleryCore);
                    // The request code tells photoPickListener which slot the picked photo belongs
                    // to.
                    cn.finalteam.galleryfinal.GalleryFinal.b(frame.photo1RequestCode, frame.functionConfig, frame.photoPickListener);
                } else
                if(position == 1) {
                    cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    builder.setFunctionConfig(frame.functionConfig);
                    builder.setPauseOnScrollListener(new ConfigHolder(false , true));
                    frame.galleryCore = builder.build();
                    cn.finalteam.galleryfinal.GalleryFinal.init(frame.galleryCore);
                    cn.finalteam.galleryfinal.GalleryFinal.b(frame.photo2RequestCode, frame.functionConfig, frame.photoPickListener);
                } else
                if(position == 2) {
                    cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    builder.setFunctionConfig(frame.functionConfig);
                    builder.setPauseOnScrollListener(new ConfigHolder(false , true));
                    frame.galleryCore = builder.build();
                    cn.finalteam.galleryfinal.GalleryFinal.init(frame.galleryCore);
                    cn.finalteam.galleryfinal.GalleryFinal.b(frame.photo3RequestCode, frame.functionConfig, frame.photoPickListener);
                    return;
                }
                break;

            case 4: 
                frame.rotateMainImage(position);
                break;

            case 3: 
                if(position == 0) {
                    // The value 8 is View.GONE and 0 is View.VISIBLE. The slot's image is hidden
                    // and its select placeholder is shown in its place.
                    frame.mainImage1.setVisibility(8);
                    ThreeCollageFrame.mainSelect1.setVisibility(0);
                } else
                if(position == 1) {
                    frame.mainImage2.setVisibility(8);
                    ThreeCollageFrame.mainSelect2.setVisibility(0);
                } else
                if(position == 2) {
                    frame.mainImage3.setVisibility(8);
                    ThreeCollageFrame.mainSelect3.setVisibility(0);
                }
                break;

            case 2: 
                // The old drawable is cleared first so the previous blur does not stay on screen
                // while the new load runs.
                ThreeCollageFrame.blurImage.setImageDrawable(null);
                // This reads tempPaths[position], so it throws if position is outside the array.
                com.squareup.picasso.RequestCreator j1 = com.squareup.picasso.Picasso.with(frame.getApplicationContext()).load(new File(frame.tempPaths[position]));
                j1.transform(new jp.wasabeef.picasso.transformations.BlurTransformation(frame.getApplicationContext(), 5, 5));
                // NO_CACHE forces a fresh read from disk, so an edited file at the same path is
                // not served from a stale cache.
                j1.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                j1.into(ThreeCollageFrame.blurImage);
                break;

            case 0: 
                // Request codes 11, 12 and 13 map back to slots 0, 1 and 2 when FilterActivity
                // returns its result.
                if(position == 0) {
                    Intent intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    intent.putExtra("image", frame.tempPaths[0]);
                    frame.startActivityForResult(intent, 11);
                } else
                if(position == 1) {
                    Intent intent1 = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    intent1.putExtra("image", frame.tempPaths[1]);
                    frame.startActivityForResult(intent1, 12);
                } else
                if(position == 2) {
                    Intent intent2 = new Intent(frame.getApplicationContext(), FilterActivity.class);
                    intent2.putExtra("image", frame.tempPaths[2]);
                    frame.startActivityForResult(intent2, 13);
                    return;
                }
                break;
            }
    }
}
