package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import java.io.File;

/**
 * Click handler for the per-slot options dialog of the five-image collage; position is the slot
 * index the dialog was opened for.
 */
class FiveCollageDialogListener implements DialogInterface.OnClickListener {
    final FiveCollageFrame frame;
    final int position;

    /**
     * The position is fixed at construction, so one listener instance serves exactly one slot.
     */
    FiveCollageDialogListener(FiveCollageFrame frame, int i) {
        this.frame = frame;
        position = i;
    }

    // Options: 0 edit with filters, 1 pick from gallery, 2 blurred background, 3 clear the slot, 4 rotate
    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        Integer integer = null;
        if (i == 0) {
            Intent intent;
            int j;
            // Each slot sends its own request code, 11 for slot 0 up to 16 for slot 5, so the
            // frame can tell in onActivityResult which slot the filtered image belongs to.
            if (position == 0) {
                Intent intent1 = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent1.putExtra("image", frame.savedPaths[0]);
                i = 11;
                intent = intent1;
                j = i;
            } else if (position == 1) {
                Intent intent2 = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent2.putExtra("image", frame.savedPaths[1]);
                i = 12;
                intent = intent2;
                j = i;
            } else if (position == 2) {
                Intent intent3 = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent3.putExtra("image", frame.savedPaths[2]);
                i = 13;
                intent = intent3;
                j = i;
            } else if (position == 3) {
                Intent intent4 = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent4.putExtra("image", frame.savedPaths[3]);
                i = 14;
                intent = intent4;
                j = i;
            } else if (position == 4) {
                Intent intent5 = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent5.putExtra("image", frame.savedPaths[4]);
                i = 15;
                intent = intent5;
                j = i;
            } else if (position == 5) {
                Intent intent6 = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent6.putExtra("image", frame.savedPaths[5]);
                frame.startActivityForResult(intent6, 16);
                return;
            } else {
                return;
            }
            // j always equals the request code chosen above, 11 to 15.
            frame.startActivityForResult(intent, j);
        } else if (i == 1) {
            // Each slot rebuilds and installs the gallery configuration before opening the picker,
            // so the picker always uses the frame's current image loader, theme and feature
            // settings.
            if (position == 0) {
                cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                cn.finalteam.galleryfinal.GalleryFinal.init(frame.coreConfig);
                // The pickRequestCode value chosen per slot is passed on as the picker's request code, which
                // routes the result back to this slot.
                integer = frame.pickRequestCode1;
            } else if (position == 1) {
                cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                cn.finalteam.galleryfinal.GalleryFinal.init(frame.coreConfig);
                integer = frame.pickRequestCode2;
            } else if (position == 2) {
                cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                cn.finalteam.galleryfinal.GalleryFinal.init(frame.coreConfig);
                integer = frame.pickRequestCode3;
            } else if (position == 3) {
                cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                cn.finalteam.galleryfinal.GalleryFinal.init(frame.coreConfig);
                integer = frame.pickRequestCode4;
            } else if (position == 4) {
                cn.finalteam.galleryfinal.CoreConfig.Builder builder = new cn.finalteam.galleryfinal.CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                cn.finalteam.galleryfinal.GalleryFinal.init(frame.coreConfig);
                integer = frame.pickRequestCode5;
            } else {
                return;
            }
            // integer is never null here, because every branch that leaves it unset returns first.
            cn.finalteam.galleryfinal.GalleryFinal.b(integer.intValue(), frame.functionConfig, frame.slotPickCallback);
        } else if (i == 2) {
            // The old drawable is cleared first so the previous background is not shown while the
            // new blurred image loads.
            FiveCollageFrame.blurView.setImageDrawable(null);
            // Slot 5 is reachable here, unlike in the pick and clear branches, so the path array
            // must cover it.
            com.squareup.picasso.RequestCreator j1 = com.squareup.picasso.Picasso.with(frame.getApplicationContext()).load(new File(frame.savedPaths[position]));
            j1.transform(new jp.wasabeef.picasso.transformations.BlurTransformation(frame.getApplicationContext(), 5, 5));
            // Caching is skipped so a changed file at the same path is loaded again.
            j1.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
            j1.into(FiveCollageFrame.blurView);
        } else if (i == 3) {
            // Visibility 8 hides the image and 0 shows the placeholder, so the slot appears empty
            // and ready to pick again. Slot 5 has no case and is left unchanged.
            if (position == 0) {
                frame.mainImage1.setVisibility(8);
                FiveCollageFrame.selectView1.setVisibility(0);
            } else if (position == 1) {
                frame.mainImage2.setVisibility(8);
                FiveCollageFrame.selectView2.setVisibility(0);
            } else if (position == 2) {
                frame.mainImage3.setVisibility(8);
                FiveCollageFrame.selectView3.setVisibility(0);
            } else if (position == 3) {
                frame.mainImage4.setVisibility(8);
                FiveCollageFrame.selectView4.setVisibility(0);
            } else if (position == 4) {
                frame.mainImage5.setVisibility(8);
                FiveCollageFrame.selectView5.setVisibility(0);
            }
        } else if (i == 4) {
            frame.rotateImage(position);
        }
    }
}
