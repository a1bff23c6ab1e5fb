/*
 * Receives gallery pick results for the one-photo collage screen. A failure shows the library's
 * message as a toast. On success the picks replace galleryPhotos, and when the request code is
 * photoRequestCode the first photo is decoded, saved as IMG1.jpeg in a hidden folder on external
 * storage, and the main image view is switched to show frame.tempImagePath.
 */
package com.fenmefen.dslrcamera.collage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.davemorrissey.labs.subscaleview.ImageSource;


class OneCollageSaveResultCallback implements GalleryFinal.OnHanlderResultCallback {
    final OneCollageFrame frame;

    OneCollageSaveResultCallback(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoInfoList) {
        // Null or empty results return early, so galleryPhotos keeps its earlier contents and
        // get(0) below always finds an element.
        if (photoInfoList == null || photoInfoList.isEmpty()) return;
        frame.galleryPhotos.clear();
        frame.galleryPhotos.addAll(photoInfoList);
        // The path is read before the request code is checked, so any request code still replaces
        // galleryPhotos.
        String path = this.frame.galleryPhotos.get(0).getPhotoPath();
        if (requestCode == frame.photoRequestCode && photoInfoList != null) {
            Bitmap bmp = BitmapFactory.decodeFile(path);
            // decodeFile returns null for an unreadable or non-image file; the user is told and
            // nothing is written.
            if (bmp == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // Copy the picked photo into a hidden temp folder on external storage
            String directory = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File folder = new File(directory);
            if (!folder.exists()) {
                // mkdir creates only the last folder level and its result is not checked; if the
                // folder is still missing, opening the file below throws FileNotFoundException.
                folder.mkdir();
            }
            // The fixed name means each new pick overwrites the previous copy.
            File file = new File(directory + File.separator + "IMG1.jpeg");
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // If opening or decoding fails, the user is told above and the screen stays as it was.
            if (fOut != null) {
                // Quality 100 is the highest JPEG setting; the compress result is ignored and a
                // failed close is only printed, so the view still switches afterwards.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            OneCollageFrame.mainSelectImage.setVisibility(View.GONE);
            frame.mainImage.setVisibility(View.VISIBLE);
            // Clears the view's current image and state before the new source is set.
            frame.mainImage.recycle();
            frame.mainImage.setImage(ImageSource.uri(frame.tempImagePath));
        }
    }
}
