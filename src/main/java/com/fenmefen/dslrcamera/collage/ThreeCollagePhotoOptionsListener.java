package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

/**
 * Same per-slot actions as the other three-slot dialog but with a shorter menu. 0 opens the
 * filter, 1 opens the gallery, 2 clears the slot and 3 rotates it. There is no blur entry.
 */
class ThreeCollagePhotoOptionsListener implements android.content.DialogInterface.OnClickListener {
    final ThreeCollageFrame frame;
    final int position;

    ThreeCollagePhotoOptionsListener(ThreeCollageFrame threecollageframe, int i) {
        frame = threecollageframe;
        position = i;
    }

    public void onClick(DialogInterface dialoginterface, int j) {
        switch(j) {
            default:
                break;

            case 2:
                if(position == 0) {
                    // The value 8 is View.GONE and 0 is View.VISIBLE. The slot image is swapped
                    // for its select placeholder.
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

            case 3: 
                frame.rotateMainImage(position);
                break;

            case 1: 
                if(position == 0) {
                    // The config is rebuilt before every pick. The slot-specific request code
                    // routes the result back to photoPickListener.
                    cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                    builder.setFunctionConfig(frame.functionConfig);
                    builder.setPauseOnScrollListener(new ConfigHolder(false , true));
                    frame.galleryCore = builder.build();
                    cn.finalteam.galleryfinal.GalleryFinal.init(frame.galleryCore);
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

            case 0: 
                // Request codes 11, 12 and 13 identify which slot FilterActivity was editing.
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
