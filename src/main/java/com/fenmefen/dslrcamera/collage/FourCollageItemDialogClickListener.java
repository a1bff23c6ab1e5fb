/*
 * Carries out the option picked in a FourCollageFrame cell's dialog. The option is filter,
 * replace, blur as background, delete or rotate, and it applies to the cell given by index. Each
 * option reads or changes the frame's shared state: outputPaths for the cell images, the gallery
 * config and request codes, blurImage, and the cell's image and placeholder views.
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

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import jp.wasabeef.picasso.transformations.BlurTransformation;

import java.io.File;

class FourCollageItemDialogClickListener implements DialogInterface.OnClickListener{
    final FourCollageFrame frame;
    /**
     * This is the cell number, 0 to 3. With any other value, options 0 to 3 do nothing, and
     * rotateImage receives the value unchanged.
     */
    final int index;

    FourCollageItemDialogClickListener(FourCollageFrame frame, int index){
        this.frame = frame;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the position of the chosen entry in the dialog's list: 0 filter, 1 replace, 2
        // blur background, 3 delete, 4 rotate.
        switch (which) {
            case 0:
                if(index==0)
                {
                    // Get the current photo and pass it to the filter activity
                    Intent i = new Intent(frame.getApplicationContext(), FilterActivity.class);

                    // The cell's current image path is passed under the extra key "image".
                    i.putExtra("image", frame.outputPaths[0]);
                    // The request codes are 11 plus the cell index, so 11 to 14. The frame's
                    // result handling, not shown here, has to match them.
                    frame.startActivityForResult(i, 11);
                }
                else if(index==1)
                {
                    // Get the current photo and pass it to the filter activity
                    Intent i = new Intent(frame.getApplicationContext(), FilterActivity.class);

                    i.putExtra("image", frame.outputPaths[1]);
                    frame.startActivityForResult(i, 12);
                }
                else if(index==2)
                {
                    // Get the current photo and pass it to the filter activity
                    Intent i = new Intent(frame.getApplicationContext(), FilterActivity.class);

                    i.putExtra("image", frame.outputPaths[2]);
                    frame.startActivityForResult(i, 13);
                }
                else if(index==3)
                {
                    // Get the current photo and pass it to the filter activity
                    Intent i = new Intent(frame.getApplicationContext(), FilterActivity.class);

                    i.putExtra("image", frame.outputPaths[3]);
                    frame.startActivityForResult(i, 14);
                }
                break;
            case 1: // Replace
                if(index==0)
                {
                    // GalleryFinal.init is a static call, so the config is rebuilt and installed
                    // before every gallery open.
                    frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig)
                            .setFunctionConfig(frame.functionConfig)
                            .setPauseOnScrollListener(new ConfigHolder(false, true))
                            .build();
                    GalleryFinal.init(frame.coreConfig);
                    // Each cell uses its own request code, pickRequestCode1 to pickRequestCode4, so that
                    // slotPickCallback can tell which cell the result is for.
                    GalleryFinal.openGallerySingle(frame.pickRequestCode1, frame.functionConfig,frame.slotPickCallback);
                }
                else if(index==1)
                {
                    frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig)
                            .setFunctionConfig(frame.functionConfig)
                            .setPauseOnScrollListener(new ConfigHolder(false, true))
                            .build();
                    GalleryFinal.init(frame.coreConfig);
                    GalleryFinal.openGallerySingle(frame.pickRequestCode2, frame.functionConfig,frame.slotPickCallback);
                }
                else if(index==2)
                {
                    frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig)
                            .setFunctionConfig(frame.functionConfig)
                            .setPauseOnScrollListener(new ConfigHolder(false, true))
                            .build();
                    GalleryFinal.init(frame.coreConfig);
                    GalleryFinal.openGallerySingle(frame.pickRequestCode3, frame.functionConfig,frame.slotPickCallback);
                }
                else if(index==3)
                {
                    frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig)
                            .setFunctionConfig(frame.functionConfig)
                            .setPauseOnScrollListener(new ConfigHolder(false, true))
                            .build();
                    GalleryFinal.init(frame.coreConfig);
                    GalleryFinal.openGallerySingle(frame.pickRequestCode4, frame.functionConfig,frame.slotPickCallback);
                }
                break;
            case 2:
                if(index==0)
                {
                    // The old drawable is cleared first, so it does not stay on screen while the
                    // blurred image loads.
                    frame.blurImage.setImageDrawable(null);
                    RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(frame.outputPaths[0]));
                    // BlurTransformation takes a radius of 5 and a sampling factor of 5. The image
                    // is scaled down by the sampling factor before the blur, which makes the
                    // result softer and cheaper to compute.
                    request.transform(new BlurTransformation(frame.getApplicationContext(),5, 5));
                    // NO_CACHE makes each blur read the file again, so a cell image that has been
                    // filtered or replaced since the last blur is picked up.
                    request.memoryPolicy(MemoryPolicy.NO_CACHE);
                    request.into(frame.blurImage);
                }
                else if(index==1)
                {
                    frame.blurImage.setImageDrawable(null);
                    RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(frame.outputPaths[1]));
                    request.transform(new BlurTransformation(frame.getApplicationContext(),5, 5));
                    request.memoryPolicy(MemoryPolicy.NO_CACHE);
                    request.into(frame.blurImage);
                }
                else if(index==2)
                {
                    frame.blurImage.setImageDrawable(null);
                    RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(frame.outputPaths[2]));
                    request.transform(new BlurTransformation(frame.getApplicationContext(),5, 5));
                    request.memoryPolicy(MemoryPolicy.NO_CACHE);
                    request.into(frame.blurImage);
                }
                else if(index==3)
                {
                    frame.blurImage.setImageDrawable(null);
                    RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(frame.outputPaths[3]));
                    request.transform(new BlurTransformation(frame.getApplicationContext(),5, 5));
                    request.memoryPolicy(MemoryPolicy.NO_CACHE);
                    request.into(frame.blurImage);
                }
                break;
            case 3: // Delete
                if(index == 0){
                    // Delete only hides the cell's photo and shows its select placeholder.
                    // outputPaths[index] is left as it was.
                    frame.mainImage1.setVisibility(View.GONE);
                    frame.selectImage1.setVisibility(View.VISIBLE);
                }
                else if(index == 1){
                    frame.mainImage2.setVisibility(View.GONE);
                    frame.selectImage2.setVisibility(View.VISIBLE);
                }
                else if(index == 2){
                    frame.mainImage3.setVisibility(View.GONE);
                    frame.selectImage3.setVisibility(View.VISIBLE);
                }
                else if(index == 3){
                    frame.mainImage4.setVisibility(View.GONE);
                    frame.selectImage4.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                // Rotation is left entirely to the frame, which receives the cell index.
                frame.rotateImage(index);
                break;
            // Any position past 4 is ignored.
            default:
                break;
        }
    }
}
