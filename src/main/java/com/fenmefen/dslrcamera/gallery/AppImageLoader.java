package com.fenmefen.dslrcamera.gallery;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * GalleryFinal thumbnail loader: shows a picked file's thumbnail, cropped to the cell, with
 * Picasso.
 */
public class AppImageLoader implements ImageLoader {
    /** Tag of every thumbnail request, so ConfigHolder can pause and resume them together. */
    static final Object TAG = new Object();
    /** Application context of the last picker that asked for a thumbnail. */
    private static Context appContext;

    /**
     * GalleryFinal calls this for each picker cell. Every request carries TAG, so one pause or
     * resume reaches all thumbnails, including those of earlier pickers.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Keeps the application context, not the activity, so setPaused can reach Picasso after
        // the picker is gone.
        appContext = activity.getApplicationContext();
        RequestCreator request = Picasso.with(activity).load(new File(path)).tag(TAG);
        // When GalleryFinal gives no usable size (zero or negative), fit() waits for the
        // ImageView's own layout size.
        if (width > 0 && height > 0) {
            request.resize(width, height).centerCrop();
        } else {
            request.fit().centerCrop();
        }
        request.into(imageView);
    }

    /** Pauses or resumes the thumbnail requests; does nothing before the first one. */
    static void setPaused(boolean paused) {
        if (appContext == null) {
            return;
        }
        if (paused) {
            Picasso.with(appContext).pauseTag(TAG);
        } else {
            Picasso.with(appContext).resumeTag(TAG);
        }
    }
}
