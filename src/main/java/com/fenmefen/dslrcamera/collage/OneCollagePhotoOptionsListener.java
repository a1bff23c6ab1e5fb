package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.edit.FilterActivity;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

@SuppressWarnings("deprecation")
class OneCollagePhotoOptionsListener implements DialogInterface.OnClickListener {
    final OneCollageFrame outer;

    OneCollagePhotoOptionsListener(OneCollageFrame outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                Intent in = new Intent(outer.getApplicationContext(), FilterActivity.class);
                in.putExtra("image", outer.tempImagePath);
                Log.e("Path ONE", outer.tempImagePath+"");
                // Same request code 11 as the other options listener, so both go through the same
                // result handling.
                outer.startActivityForResult(in, 11);
                break;
            case 1:
                CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(outer.getApplicationContext()
                        , outer.imageLoader, outer.themeConfig);
                galleryCoreBuilder.setFunctionConfig(outer.functionConfig);
                galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
                outer.galleryCore =galleryCoreBuilder.build();
                GalleryFinal.init(outer.galleryCore);
                GalleryFinal.b(outer.photoRequestCode,outer.functionConfig, outer.photoPickListener);
                break;
            case 2:
                outer.mainImage.setVisibility(View.GONE);
                OneCollageFrame.mainSelectImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Each tap turns the photo by 90 degrees, wrapping to stay in 0..359.
                outer.mainImage.setOrientation((outer.mainImage.getOrientation()+90)%360);
                break;
        }
    }
}
