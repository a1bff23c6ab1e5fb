package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.edit.FilterActivity;

import java.io.File;

/**
 * Handles the options dialog for one of six cells. number is the cell index 0 to 5, and which is
 * the chosen option.
 */
class SixCollageItemDialogListener implements DialogInterface.OnClickListener {
    final int number;
    final SixCollageFrame collageFrame;

    SixCollageItemDialogListener(SixCollageFrame sixCollageFrame, int i) {
        collageFrame = sixCollageFrame;
        number = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImageView imageView;
        // Option 0 is filter, 1 is replace via the picker, 2 is the blurred background, 3 is
        // hiding the image and showing its placeholder, and 4 is rotation.
        switch (which) {
            case 0:
                Intent imageIntent;
                // Each cell opens FilterActivity with its own temp path and request code 11 to 16,
                // which is cell index plus 11. For example, cell 2 uses 13, so the result can be
                // routed back to the right cell.
                switch (number) {
                    case 0:
                        imageIntent = new Intent(collageFrame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", collageFrame.tempPaths[0]);
                        collageFrame.startActivityForResult(imageIntent, 11);
                        return;
                    case 1:
                        imageIntent = new Intent(collageFrame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", collageFrame.tempPaths[1]);
                        collageFrame.startActivityForResult(imageIntent, 12);
                        return;
                    case 2:
                        imageIntent = new Intent(collageFrame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", collageFrame.tempPaths[2]);
                        collageFrame.startActivityForResult(imageIntent, 13);
                        return;
                    case 3:
                        imageIntent = new Intent(collageFrame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", collageFrame.tempPaths[3]);
                        collageFrame.startActivityForResult(imageIntent, 14);
                        return;
                    case 4:
                        imageIntent = new Intent(collageFrame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", collageFrame.tempPaths[4]);
                        collageFrame.startActivityForResult(imageIntent, 15);
                        return;
                    case 5:
                        imageIntent = new Intent(collageFrame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", collageFrame.tempPaths[5]);
                        collageFrame.startActivityForResult(imageIntent, 16);
                        return;
                    // An index outside 0 to 5 does nothing here or in the other options, apart
                    // from option 4.
                    default:
                        return;
                }
            case 1:
                Integer pickRequestCode;
                // The gallery config is reinstalled before every pick. The cell's pickRequestCodeN field
                // is then used as the picker's request code, so slotPickCallback knows which cell
                // to replace.
                switch (number) {
                    case 0:
                        collageFrame.coreConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(collageFrame.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.coreConfig);
                        pickRequestCode = collageFrame.pickRequestCode1;
                        break;
                    case 1:
                        collageFrame.coreConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(collageFrame.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.coreConfig);
                        pickRequestCode = collageFrame.pickRequestCode2;
                        break;
                    case 2:
                        collageFrame.coreConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(collageFrame.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.coreConfig);
                        pickRequestCode = collageFrame.pickRequestCode3;
                        break;
                    case 3:
                        collageFrame.coreConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(collageFrame.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.coreConfig);
                        pickRequestCode = collageFrame.pickRequestCode4;
                        break;
                    case 4:
                        collageFrame.coreConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(collageFrame.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.coreConfig);
                        pickRequestCode = collageFrame.pickRequestCode5;
                        break;
                    case 5:
                        collageFrame.coreConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(collageFrame.getApplicationContext(), collageFrame.imageLoader, collageFrame.themeConfig).setFunctionConfig(collageFrame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        cn.finalteam.galleryfinal.GalleryFinal.init(collageFrame.coreConfig);
                        pickRequestCode = collageFrame.pickRequestCode6;
                        break;
                    default:
                        return;
                }
                // Shared by all cells. It runs only when a case above has set pickRequestCode.
                cn.finalteam.galleryfinal.GalleryFinal.b(pickRequestCode, collageFrame.functionConfig, collageFrame.slotPickCallback);
                return;
            case 2:
                // The old drawable is cleared first, so the previous background does not stay
                // visible while the new blurred image loads.
                SixCollageFrame.blurImage.setImageDrawable(null);
                // tempPaths[number] is indexed without a range check, so number must be between 0
                // and 5 here.
                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(collageFrame.getApplicationContext()).load(new File(collageFrame.tempPaths[number]));
                request.transform(new jp.wasabeef.picasso.transformations.BlurTransformation(collageFrame.getApplicationContext(), 5, 5));
                // NO_CACHE is used because the same temp path can hold new content after a filter
                // or replace, and a cached copy would show the old image.
                request.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                request.into(SixCollageFrame.blurImage);
                return;
            case 3:
                // Hides the cell's image and shows its select placeholder in its place.
                switch (number) {
                    case 0:
                        this.collageFrame.mainImage1.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage1;
                        break;
                    case 1:
                        this.collageFrame.mainImage2.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage2;
                        break;
                    case 2:
                        this.collageFrame.mainImage3.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage3;
                        break;
                    case 3:
                        this.collageFrame.mainImage4.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage4;
                        break;
                    case 4:
                        this.collageFrame.mainImage5.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage5;
                        break;
                    case 5:
                        this.collageFrame.mainImage6.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage6;
                        break;
                    default:
                        return;
                }
                imageView.setVisibility( View.VISIBLE);
                return;
            case 4:
                // Rotation takes the raw cell index without a range check.
                collageFrame.rotateImage(number);
                return;
            default:
                return;
        }
    }
}
