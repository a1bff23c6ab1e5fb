/*
 * Maps the tapped index of the options dialog onto OneCollageFrame, like OneCollageDialogListener
 * but with index 2 added for a blurred background, which moves delete and rotate to 3 and 4. Edit
 * and change use the same request code 11 and the same picker setup as that dialog. Indexes
 * outside 0 to 4 do nothing.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import jp.wasabeef.picasso.transformations.BlurTransformation;


/**
 * Photo options when the background shows around the photo: edit, change, set as background,
 * delete and rotate.
 */
@SuppressWarnings({"deprecation", "ResultOfMethodCallIgnored"})
class OneCollageOptionsListener implements DialogInterface.OnClickListener {
    final OneCollageFrame frame;

    OneCollageOptionsListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                Intent intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent.putExtra("image", frame.tempImagePath);
                Log.e("Path ONE", frame.tempImagePath+"");
                // The edit result returns to the frame under request code 11.
                frame.startActivityForResult(intent, 11);
                break;
            case 1:
                CoreConfig.Builder galleryCoreBuilder=new CoreConfig.Builder(frame.getApplicationContext()
                        , frame.imageLoader, frame.themeConfig);
                galleryCoreBuilder.setFunctionConfig(frame.functionConfig);
                galleryCoreBuilder.setPauseOnScrollListener(new ConfigHolder(false, true));
                // Built afresh and stored on the frame on every change tap.
                frame.galleryCore =galleryCoreBuilder.build();
                GalleryFinal.init(frame.galleryCore);
                // The picker opens with the frame's own request code and config, so replacing the
                // photo follows the same rules as the first pick.
                GalleryFinal.openGallerySingle(frame.photoRequestCode,frame.functionConfig, frame.photoPickListener);
                break;
            case 2:
                // The old background is cleared first; Picasso then loads asynchronously, so
                // blurImage stays empty until the blurred bitmap arrives.
                OneCollageFrame.blurImage.setImageDrawable(null);
                // The source is the file at tempImagePath; new File throws NullPointerException if
                // that path is null.
                RequestCreator requestCreator = Picasso.with(frame.getApplicationContext()).load(new File(frame.tempImagePath));
                // Radius 5 and sampling 5; larger values would give a stronger, coarser blur.
                requestCreator.transform(new BlurTransformation(frame.getApplicationContext(), 5, 5));
                // NO_CACHE skips Picasso's memory cache for both lookup and storage, so a file
                // rewritten at the same path is decoded again instead of reusing an older bitmap.
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.into(OneCollageFrame.blurImage);
                break;
            case 3:
                // Deletion only hides the photo and shows the static mainSelectImage;
                // tempImagePath is left as it was.
                frame.mainImage.setVisibility(View.GONE);
                OneCollageFrame.mainSelectImage.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Same 90-degree step as the other dialog: 270 becomes (270 + 90) % 360 = 0.
                frame.mainImage.setOrientation((frame.mainImage.getOrientation()+90)%360);
                break;
        }
    }
}
