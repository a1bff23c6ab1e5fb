package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.edit.FilterActivity;

import java.io.File;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

@SuppressWarnings({"deprecation", "ResultOfMethodCallIgnored"})
class OneCollagePhotoOptionsWithBackgroundListener implements DialogInterface.OnClickListener {
    final OneCollageFrame outer;

    OneCollagePhotoOptionsWithBackgroundListener(OneCollageFrame outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                Intent in = new Intent(outer.getApplicationContext(), FilterActivity.class);
                in.putExtra("image", outer.tempImagePath);
                Log.e("Path ONE", outer.tempImagePath+"");
                // Request code 11 is the value the frame's result handler sees for the filter
                // screen.
                outer.startActivityForResult(in, 11);
                break;
            case 1:
                CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(outer.getApplicationContext()
                        , outer.imageLoader, outer.themeConfig);
                galleryCoreBuilder.setFunctionConfig(outer.functionConfig);
                galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
                outer.galleryCore =galleryCoreBuilder.build();
                GalleryFinal.init(outer.galleryCore);
                // The picker opens with the frame's own request code and config, so replacing the
                // photo follows the same rules as the first pick.
                GalleryFinal.b(outer.photoRequestCode,outer.functionConfig, outer.photoPickListener);
                break;
            case 2:
                // The old drawable is removed before the new blurred load starts.
                OneCollageFrame.blurImage.setImageDrawable(null);
                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(outer.getApplicationContext()).load(new File(outer.tempImagePath));
                requestCreator.transform(new jp.wasabeef.picasso.transformations.BlurTransformation(outer.getApplicationContext(), 5, 5));
                // Caching is skipped so the image is read again from the temp file, whose contents
                // can change at the same path.
                requestCreator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                requestCreator.into(OneCollageFrame.blurImage);
                break;
            case 3:
                outer.mainImage.setVisibility(View.GONE);
                OneCollageFrame.mainSelectImage.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Each tap turns the photo by 90 degrees, wrapping to stay in 0..359; for example
                // 270 becomes 0.
                outer.mainImage.setOrientation((outer.mainImage.getOrientation()+90)%360);
                break;
        }
    }
}
