/*
 * Saves the picked photo for one slot of the two-image collage and shows it. The first photo's
 * path is decoded to a bitmap and written as a full-quality JPEG named IMG1 or IMG2 into a hidden
 * folder on external storage. The slot's image view is then reloaded from tempPaths[0] or
 * tempPaths[1]. photo1RequestCode targets the first slot and photo2RequestCode the second; any
 * other code only refreshes galleryPhotos. A failure to decode the photo or open the file shows a
 * toast and leaves the slot as it was.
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

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.davemorrissey.labs.subscaleview.ImageSource;


// Callback that is called after an image is selected
class TwoCollageImagePickListener implements GalleryFinal.OnHanlderResultCallback {

    final TwoCollageFrame frame;

    TwoCollageImagePickListener(TwoCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {

        // Returning on a null or empty list keeps galleryPhotos unchanged and ensures get(0) below
        // has an entry.
        if (list == null || list.isEmpty()) return;
        frame.galleryPhotos.clear();
        frame.galleryPhotos.addAll(list);

        String imagePath = frame.galleryPhotos.get(0).getPhotoPath();

        // If the user is changing the first image
        if (requestCode == frame.photo1RequestCode) {

            if (list == null) return;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath); // Converting the String path to actual image, aka bitmap
            // decodeFile gives null for an unreadable or non-image file; the toast is then shown
            // and no update happens.
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            String folderName = ".pipcollagetemp";
            // The leading dot makes this a hidden folder at the external storage root.
            String directoryPath = Environment.getExternalStorageDirectory() + File.separator + folderName;

            File directory = new File(directoryPath);

            // mkdir creates only the last level and its result is ignored; a failure surfaces as
            // FileNotFoundException when the stream is opened.
            if (!directory.exists()) directory.mkdir();

            String fileName = "IMG1";
            // One fixed file per slot, so a new pick overwrites that slot's previous file.
            File pictureFile = new File(directoryPath + File.separator + fileName + ".jpeg");
            FileOutputStream output = null;

            try {
                output = new FileOutputStream(pictureFile);
            }

            catch (FileNotFoundException err) {
                err.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

            // A failed close is only logged; the view is still updated.
            try {
                output.close();
            }

            catch (IOException err) {
                err.printStackTrace();
            }

            TwoCollageFrame.selectImage1.setVisibility(View.GONE);
            frame.mainImage1.setVisibility(View.VISIBLE);
            // recycle frees the image the view showed before, so the new source starts from a
            // clean state.
            frame.mainImage1.recycle();
            // The view reads tempPaths[0], not the picked path, so it shows whatever file that
            // entry names.
            frame.mainImage1.setImage(ImageSource.uri(frame.tempPaths[0]));
        }

        // If the user is changing the second image
        else if (requestCode == frame.photo2RequestCode) {

            // No list check is needed here because the guard at the top already returned on null;
            // the steps match the first slot, using IMG2 and tempPaths[1].
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath); // Converting the String path to actual image, aka bitmap
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            String folderName = ".pipcollagetemp";
            String directoryPath = Environment.getExternalStorageDirectory() + File.separator + folderName;

            File directory = new File(directoryPath);

            if (!directory.exists()) directory.mkdir();

            String fileName = "IMG2";
            File pictureFile = new File(directoryPath + File.separator + fileName + ".jpeg");
            FileOutputStream output = null;

            try {
                output = new FileOutputStream(pictureFile);
            }

            catch (FileNotFoundException err) {
                err.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

            try {
                output.close();
            }

            catch (IOException err) {
                err.printStackTrace();
            }

            TwoCollageFrame.selectImage2.setVisibility(View.GONE);
            frame.mainImage2.setVisibility(View.VISIBLE);
            frame.mainImage2.recycle();
            frame.mainImage2.setImage(ImageSource.uri(frame.tempPaths[1]));

        }
    }


    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

}
