/*
 * Carries out the option chosen in a cell's options dialog; the frame and the cell index are fixed
 * at construction. Option 0 sends the cell's temp image to FilterActivity for a result. Option 1
 * opens the single-image gallery picker with that cell's request code. Option 2 loads a blurred
 * copy of the cell image into the shared blurImage. Option 3 hides the cell's main image and shows
 * its selection image, and option 4 rotates the cell through the frame. Other options do nothing.
 * For an index outside 0 to 5, options 0, 1 and 3 return without acting.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.edit.FilterActivity;

import java.io.File;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import jp.wasabeef.picasso.transformations.BlurTransformation;

/**
 * Handles the options dialog for one of six cells. index is the cell index 0 to 5, and which is
 * the chosen option.
 */
class SixCollageItemDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed for the listener's life; every option uses it to choose the temp path, request code,
     * views or rotation target of one cell.
     */
    final int index;
    final SixCollageFrame frame;

    SixCollageItemDialogListener(SixCollageFrame frame, int index) {
        this.frame = frame;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImageView imageView;
        // which is the position of the tapped dialog item, so these case numbers must follow the
        // order of the items the dialog was built with.
        switch (which) {
            case 0:
                Intent imageIntent;
                // The request code is 11 plus the cell index. For example, cell 2 sends
                // tempPaths[2] with code 13, and the frame's onActivityResult gets that code back
                // with the result.
                switch (index) {
                    case 0:
                        // The intent is built with the application context, but
                        // startActivityForResult is called on the frame, so the result is
                        // delivered to the frame.
                        imageIntent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", frame.tempPaths[0]);
                        frame.startActivityForResult(imageIntent, 11);
                        // Returning is required here: a break would only leave the inner switch
                        // and fall through into outer case 1, which would open the picker as well.
                        return;
                    case 1:
                        imageIntent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", frame.tempPaths[1]);
                        frame.startActivityForResult(imageIntent, 12);
                        return;
                    case 2:
                        imageIntent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", frame.tempPaths[2]);
                        frame.startActivityForResult(imageIntent, 13);
                        return;
                    case 3:
                        imageIntent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", frame.tempPaths[3]);
                        frame.startActivityForResult(imageIntent, 14);
                        return;
                    case 4:
                        imageIntent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", frame.tempPaths[4]);
                        frame.startActivityForResult(imageIntent, 15);
                        return;
                    case 5:
                        imageIntent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                        imageIntent.putExtra("image", frame.tempPaths[5]);
                        frame.startActivityForResult(imageIntent, 16);
                        return;
                    // An index outside 0 to 5 starts no activity.
                    default:
                        return;
                }
            case 1:
                // Every case that reaches the call below assigns this, and the default case
                // returns first, so it is never read unset.
                Integer pickRequestCode;
                // The gallery config is reinstalled before every pick. The cell's pickRequestCodeN field
                // is then used as the picker's request code, so slotPickCallback knows which cell
                // to replace.
                switch (index) {
                    case 0:
                        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        GalleryFinal.init(frame.coreConfig);
                        pickRequestCode = frame.pickRequestCode1;
                        break;
                    case 1:
                        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        GalleryFinal.init(frame.coreConfig);
                        pickRequestCode = frame.pickRequestCode2;
                        break;
                    case 2:
                        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        GalleryFinal.init(frame.coreConfig);
                        pickRequestCode = frame.pickRequestCode3;
                        break;
                    case 3:
                        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        GalleryFinal.init(frame.coreConfig);
                        pickRequestCode = frame.pickRequestCode4;
                        break;
                    case 4:
                        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        GalleryFinal.init(frame.coreConfig);
                        pickRequestCode = frame.pickRequestCode5;
                        break;
                    case 5:
                        frame.coreConfig = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig).setFunctionConfig(frame.functionConfig).setPauseOnScrollListener(new ConfigHolder(false, true)).build();
                        GalleryFinal.init(frame.coreConfig);
                        pickRequestCode = frame.pickRequestCode6;
                        break;
                    default:
                        // An index outside 0 to 5 opens no picker.
                        return;
                }
                // Shared by all cells. It runs only when a case above has set pickRequestCode.
                GalleryFinal.openGallerySingle(pickRequestCode, frame.functionConfig, frame.slotPickCallback);
                return;
            case 2:
                // Cleared before the load, so the view holds no earlier image while Picasso works
                // asynchronously.
                SixCollageFrame.blurImage.setImageDrawable(null);
                // tempPaths[index] is indexed without a range check, so index must be between 0
                // and 5 here.
                RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(frame.tempPaths[index]));
                // Radius 5 with sampling 5: the source is shrunk to one fifth of its width and
                // height before blurring, which cuts the work the blur does.
                request.transform(new BlurTransformation(frame.getApplicationContext(), 5, 5));
                // NO_CACHE skips the memory cache lookup, so a file edited at the same path is
                // decoded again instead of served from memory.
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(SixCollageFrame.blurImage);
                return;
            case 3:
                // The selectImage views are static fields of SixCollageFrame and are shared by
                // every frame instance, while the mainImage views belong to this instance.
                switch (index) {
                    case 0:
                        this.frame.mainImage1.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage1;
                        break;
                    case 1:
                        this.frame.mainImage2.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage2;
                        break;
                    case 2:
                        this.frame.mainImage3.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage3;
                        break;
                    case 3:
                        this.frame.mainImage4.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage4;
                        break;
                    case 4:
                        this.frame.mainImage5.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage5;
                        break;
                    case 5:
                        this.frame.mainImage6.setVisibility(View.GONE);
                        imageView = SixCollageFrame.selectImage6;
                        break;
                    default:
                        return;
                }
                // Reached only after a case has chosen a view; the default case returns before
                // this.
                imageView.setVisibility( View.VISIBLE);
                return;
            case 4:
                // The index is passed unchecked; rotateImage receives the same cell index that was
                // given at construction.
                frame.rotateImage(index);
                return;
            // Any other option is ignored.
            default:
                return;
        }
    }
}
