/*
 * Acts on one choice from a collage slot's options dialog, always for the slot index fixed at
 * construction. Choice 0 sends that slot's saved path to FilterActivity for a result. Choice 1
 * rebuilds and installs the GalleryFinal core configuration, then opens a single-image picker
 * whose result goes to slotPickCallback. Choice 2 loads the slot's saved file blurred into the
 * frame's static blur view, choice 3 hides the slot image behind its placeholder, and choice 4
 * hands the index to the frame's rotateImage. Any other choice does nothing. The frame is shared
 * mutable state, and choice 1 replaces its coreConfig on every pick.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;

import java.io.File;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import jp.wasabeef.picasso.transformations.BlurTransformation;

/**
 * Click handler for the per-slot options dialog of the five-image collage; index is the slot
 * index the dialog was opened for.
 */
class FiveCollageDialogListener implements DialogInterface.OnClickListener {
    /**
     * Collage screen whose saved paths, picker settings and slot views each option reads or
     * changes.
     */
    final FiveCollageFrame frame;
    /**
     * Indexes 0 to 4 have a case in the edit, pick and clear options. Index 5 is handled by the
     * edit option alone and makes the pick option return. Other values make the edit and pick
     * options return without acting.
     */
    final int index;

    /**
     * The index is fixed at construction, so one listener instance serves exactly one slot.
     */
    FiveCollageDialogListener(FiveCollageFrame frame, int index) {
        this.frame = frame;
        this.index = index;
    }

    // Options: 0 edit with filters, 1 pick from gallery, 2 blurred background, 3 clear the slot, 4 rotate
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set only by the pick option's slot branches.
        Integer pickRequestCode = null;
        // Edit option: the request code is 11 plus the slot index, so slot 0 gets 11 and slot 2
        // gets 13. Each slot's filter result therefore comes back under its own code.
        if (which == 0) {
            Intent intent;
            int requestCode;
            if (index == 0) {
                intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent.putExtra("image", frame.savedPaths[0]);
                requestCode = 11;
            } else if (index == 1) {
                intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent.putExtra("image", frame.savedPaths[1]);
                requestCode = 12;
            } else if (index == 2) {
                intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent.putExtra("image", frame.savedPaths[2]);
                requestCode = 13;
            } else if (index == 3) {
                intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent.putExtra("image", frame.savedPaths[3]);
                requestCode = 14;
            } else if (index == 4) {
                intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent.putExtra("image", frame.savedPaths[4]);
                requestCode = 15;
            } else if (index == 5) {
                intent = new Intent(frame.getApplicationContext(), FilterActivity.class);
                intent.putExtra("image", frame.savedPaths[5]);
                // Slot 5 starts the activity itself with code 16 and returns, so it skips the
                // shared start call after the chain.
                frame.startActivityForResult(intent, 16);
                return;
            } else {
                // Any index outside 0 to 5 returns here, so no activity starts and the unassigned
                // intent and requestCode are never read.
                return;
            }
            frame.startActivityForResult(intent, requestCode);
        } else if (which == 1) {
            // Pick option: each slot branch builds a fresh CoreConfig from the frame's loader,
            // theme and function settings, stores it on the frame and initialises GalleryFinal
            // with it before the picker opens. Indexes past 4 return without opening anything.
            if (index == 0) {
                CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                GalleryFinal.init(frame.coreConfig);
                // The pickRequestCode value chosen per slot is passed on as the picker's request code, which
                // routes the result back to this slot.
                pickRequestCode = frame.pickRequestCode1;
            } else if (index == 1) {
                CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                GalleryFinal.init(frame.coreConfig);
                pickRequestCode = frame.pickRequestCode2;
            } else if (index == 2) {
                CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                GalleryFinal.init(frame.coreConfig);
                pickRequestCode = frame.pickRequestCode3;
            } else if (index == 3) {
                CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                GalleryFinal.init(frame.coreConfig);
                pickRequestCode = frame.pickRequestCode4;
            } else if (index == 4) {
                CoreConfig.Builder builder = new CoreConfig.Builder(frame.getApplicationContext(), frame.imageLoader, frame.themeConfig);
                builder.setFunctionConfig(frame.functionConfig);
                builder.setPauseOnScrollListener(new ConfigHolder(false, true));
                frame.coreConfig = builder.build();
                GalleryFinal.init(frame.coreConfig);
                pickRequestCode = frame.pickRequestCode5;
            } else {
                return;
            }
            // pickRequestCode is never null here, because every branch that leaves it unset returns first.
            GalleryFinal.openGallerySingle(pickRequestCode, frame.functionConfig, frame.slotPickCallback);
        } else if (which == 2) {
            // The blur view is static on the frame class, so clearing it first keeps the previous
            // background from showing while the new load runs.
            FiveCollageFrame.blurView.setImageDrawable(null);
            // Reads the slot's saved file, so savedPaths[index] must exist and hold a non-null
            // path for this option to work.
            RequestCreator request = Picasso.with(frame.getApplicationContext()).load(new File(frame.savedPaths[index]));
            request.transform(new BlurTransformation(frame.getApplicationContext(), 5, 5));
            // NO_CACHE skips the memory-cache lookup, so the file is decoded again even if an
            // earlier load of the same path is cached.
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
            request.into(FiveCollageFrame.blurView);
        } else if (which == 3) {
            // The image is hidden and the placeholder shown, so the slot appears empty and ready
            // to pick again. Slot 5 has no case and is left unchanged.
            if (index == 0) {
                frame.mainImage1.setVisibility(View.GONE);
                FiveCollageFrame.selectView1.setVisibility(View.VISIBLE);
            } else if (index == 1) {
                frame.mainImage2.setVisibility(View.GONE);
                FiveCollageFrame.selectView2.setVisibility(View.VISIBLE);
            } else if (index == 2) {
                frame.mainImage3.setVisibility(View.GONE);
                FiveCollageFrame.selectView3.setVisibility(View.VISIBLE);
            } else if (index == 3) {
                frame.mainImage4.setVisibility(View.GONE);
                FiveCollageFrame.selectView4.setVisibility(View.VISIBLE);
            } else if (index == 4) {
                frame.mainImage5.setVisibility(View.GONE);
                FiveCollageFrame.selectView5.setVisibility(View.VISIBLE);
            }
        } else if (which == 4) {
            // The rotate option passes the index straight to the frame with no range check here,
            // unlike the edit, pick and clear options.
            frame.rotateImage(index);
        }
    }
}
