/*
 * Handles a picker result by copying the picked image into a hidden folder on external storage as
 * a full-quality JPEG, then reloading the frame's main image. The frame's photos list is replaced
 * by the result first, and only the first photo is used. A decode or file-open failure shows an
 * "Image not loaded" toast and returns before the main image is touched.
 */
package com.fenmefen.dslrcamera.pip;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

class PipImagePickCallback implements GalleryFinal.OnHanlderResultCallback {
    final PIPFrame frame;

    PipImagePickCallback(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onHanlderFailure(int requestCode, String message) {
        // The picker's own failure message is shown as it is.
        Toast.makeText(frame.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        frame.photos.clear();
        frame.photos.addAll(list);
        String path = frame.photos.get(0).getPhotoPath();
        // Only a reply whose request code equals the frame's pickRequestCode writes the temp file and
        // reloads the image.
        if (requestCode == frame.pickRequestCode && list != null) {
            // Copy the picked image into a hidden temp folder as JPEG
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // The leading dot keeps the folder out of most file listings; mkdir creates only this
            // one level under the storage root.
            String dirPath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            // Every pick overwrites the same IMG1.jpeg file.
            File imageFile = new File(dirPath + File.separator + "IMG1.jpeg");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // Quality 100 is the highest JPEG setting. A failure on close is only logged, so the
            // main image is still reloaded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // recycle releases the image shown before, then setImage loads the file at
            // tempImagePath.
            frame.mainImage.setVisibility(View.VISIBLE);
            frame.mainImage.recycle();
            frame.mainImage.setImage(ImageSource.uri(frame.tempImagePath));
        }
    }
}
