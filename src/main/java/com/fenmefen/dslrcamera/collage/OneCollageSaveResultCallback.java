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

/**
 * Gallery result callback for OneCollageFrame: copies the first picked photo to a temp file, then
 * shows the main image.
 */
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
        frame.galleryPhotos.clear();
        frame.galleryPhotos.addAll(photoInfoList);
        // Reads index 0 before the null check, so an empty list throws here.
        String path = this.frame.galleryPhotos.get(0).getPhotoPath();
        // Results for any other request code are stored in galleryPhotos but not displayed.
        if (requestCode == frame.maxSize.intValue() && photoInfoList != null) {
            Bitmap bmp = BitmapFactory.decodeFile(path);
            // Copy the picked photo into a hidden temp folder on external storage
            String directory = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File file1 = new File(directory);
            if (!file1.exists()) {
                // mkdir creates only the last folder and its result is not checked; a failure
                // shows up when the stream is opened.
                file1.mkdir();
            }
            // Fixed file name, so each pick overwrites the previous copy.
            File file = new File(directory + File.separator + "IMG1.jpeg");
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            }
            // If opening fails, the stack trace is logged and the screen still switches below.
            if (fOut != null) {
                // Quality 100 is the highest JPEG setting. bmp is null when decoding fails, and
                // that call would throw.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            OneCollageFrame.mainSelectImage.setVisibility(View.GONE);
            frame.mainImage.setVisibility(View.VISIBLE);
            frame.mainImage.recycle();
            // Loads from tempImagePath, not the file just written, so the two paths must point to
            // the same place.
            frame.mainImage.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(frame.tempImagePath));
        }
    }
}
