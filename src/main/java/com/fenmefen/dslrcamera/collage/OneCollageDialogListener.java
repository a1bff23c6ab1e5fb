/*
 * Maps the tapped item index of the photo options dialog onto an action on OneCollageFrame,
 * reading its current photo path, picker configs and image views; indexes outside 0 to 3 do
 * nothing.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.edit.FilterActivity;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * Photo options when the photo fills the collage: edit, change, delete and rotate.
 */
@SuppressWarnings("deprecation")
class OneCollageDialogListener implements DialogInterface.OnClickListener {
    final OneCollageFrame frame;

    OneCollageDialogListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                Intent intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent.putExtra("image", frame.tempImagePath);
                Log.e("Path ONE", frame.tempImagePath+"");
                // The edited result is expected back on the frame under request code 11, the same
                // code the background-visible options dialog uses.
                frame.startActivityForResult(intent, 11);
                break;
            case 1:
                CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(frame.getApplicationContext()
                        , frame.imageLoader, frame.themeConfig);
                galleryCoreBuilder.setFunctionConfig(frame.functionConfig);
                galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
                // A fresh CoreConfig is built and initialised on each tap and replaces
                // frame.galleryCore, so the picker always uses the frame's current loader, theme
                // and function config.
                frame.galleryCore =galleryCoreBuilder.build();
                GalleryFinal.init(frame.galleryCore);
                GalleryFinal.openGallerySingle(frame.photoRequestCode,frame.functionConfig, frame.photoPickListener);
                break;
            case 2:
                frame.mainImage.setVisibility(View.GONE);
                // mainSelectImage is a static field of OneCollageFrame, so it is reached through
                // the class; it is shown in place of the hidden photo.
                OneCollageFrame.mainSelectImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Orientation steps by 90 degrees and wraps: 0, 90, 180, 270, then (270 + 90) %
                // 360 = 0.
                frame.mainImage.setOrientation((frame.mainImage.getOrientation()+90)%360);
                break;
        }
    }
}
