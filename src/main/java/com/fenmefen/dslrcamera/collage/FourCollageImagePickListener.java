/*
 * Handles the gallery result for the four-image collage. The picked photo's path is decoded,
 * written as a full-quality JPEG into a hidden folder on external storage, and the matching slot
 * then swaps its placeholder for the image view loaded from outputPaths. Each request code runs
 * the same steps with its own file name (IMG1 to IMG4) and its own view, placeholder and
 * outputPaths index. A failure to decode the photo or open the file shows a toast and leaves the
 * slot as it was. photoList is overwritten on every success, whichever slot the pick was for.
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

/**
 * Picker callback for the four-image collage. pickRequestCode1 to pickRequestCode4 pick the slot to fill.
 */
class FourCollageImagePickListener implements GalleryFinal.OnHanlderResultCallback {

    /**
     * Frame whose views, request codes and photoList this callback reads and writes.
     */
    final FourCollageFrame frame;

    FourCollageImagePickListener(FourCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {

        // photoList is cleared before copying, so it holds only this pick's entries and none from
        // earlier picks.
        frame.photoList.clear();
        frame.photoList.addAll(list);

        String imagePath = frame.photoList.get(0).getPhotoPath();

        // pickRequestCode1 fills the first slot; the branches below differ only in file name,
        // views and outputPaths index, for example IMG2 and index 1 for pickRequestCode2.
        if (requestCode == frame.pickRequestCode1) {

            if (list == null) return;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath); // Converting the String path to actual image, aka bitmap
            // decodeFile returns null for a missing or undecodable file; the slot is then left
            // untouched.
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            String appName = ".pipcollagetemp";
            // The leading dot makes this a hidden folder at the root of external storage.
            String strdirectory = Environment.getExternalStorageDirectory() + File.separator + appName;

            File directory = new File(strdirectory);

            // mkdir creates only this last level and its result is ignored; if it fails, opening
            // the stream below throws FileNotFoundException and the toast path runs.
            if (!directory.exists()) directory.mkdir();

            String fileName = "IMG1";
            // Each slot has one fixed file name, so a new pick overwrites that slot's previous
            // file.
            File pictureFile = new File(strdirectory + File.separator + fileName + ".jpeg");
            FileOutputStream foutput = null;

            try {
                foutput = new FileOutputStream(pictureFile);
            }

            catch (FileNotFoundException err) {
                err.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, foutput);

            // A failed close is only logged; the slot is still updated below.
            try {
                foutput.close();
            }

            catch (IOException err) {
                err.printStackTrace();
            }

            // selectImage1 is a static placeholder on FourCollageFrame; hiding it and showing
            // mainImage1 swaps the empty slot for the image.
            FourCollageFrame.selectImage1.setVisibility(View.GONE);
            frame.mainImage1.setVisibility(View.VISIBLE);
            // recycle releases the image the view showed before, so the new source starts from a
            // clean state.
            frame.mainImage1.recycle();
            // The view loads from outputPaths[0], not from the picked path, so it shows whatever
            // file that entry names.
            frame.mainImage1.setImage(ImageSource.uri(frame.outputPaths[0]));
        }

        else if (requestCode == frame.pickRequestCode2) {

            // Second slot: same steps as the first, writing IMG2.jpeg and showing mainImage2 from
            // outputPaths[1].
            if (list == null) return;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath); // Converting the String path to actual image, aka bitmap
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            String appName = ".pipcollagetemp";
            String strdirectory = Environment.getExternalStorageDirectory() + File.separator + appName;

            File directory = new File(strdirectory);

            if (!directory.exists()) directory.mkdir();

            String fileName = "IMG2";
            File pictureFile = new File(strdirectory + File.separator + fileName + ".jpeg");
            FileOutputStream foutput = null;

            try {
                foutput = new FileOutputStream(pictureFile);
            }

            catch (FileNotFoundException err) {
                err.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, foutput);

            try {
                foutput.close();
            }

            catch (IOException err) {
                err.printStackTrace();
            }

            FourCollageFrame.selectImage2.setVisibility(View.GONE);
            frame.mainImage2.setVisibility(View.VISIBLE);
            frame.mainImage2.recycle();
            frame.mainImage2.setImage(ImageSource.uri(frame.outputPaths[1]));
        }

        else if (requestCode == frame.pickRequestCode3) {

            // Third slot: writes IMG3.jpeg and shows mainImage3 from outputPaths[2].
            if (list == null) return;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            String appName = ".pipcollagetemp";
            String strdirectory = Environment.getExternalStorageDirectory() + File.separator + appName;

            File directory = new File(strdirectory);

            if (!directory.exists()) directory.mkdir();

            String fileName = "IMG3";
            File pictureFile = new File(strdirectory + File.separator + fileName + ".jpeg");
            FileOutputStream foutput = null;

            try {
                foutput = new FileOutputStream(pictureFile);
            }

            catch (FileNotFoundException err) {
                err.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, foutput);

            try {
                foutput.close();
            }

            catch (IOException err) {
                err.printStackTrace();
            }

            FourCollageFrame.selectImage3.setVisibility(View.GONE);
            frame.mainImage3.setVisibility(View.VISIBLE);
            frame.mainImage3.recycle();
            frame.mainImage3.setImage(ImageSource.uri(frame.outputPaths[2]));

        } else if (requestCode == frame.pickRequestCode4) {

            // Fourth slot: writes IMG4.jpeg and shows mainImage4 from outputPaths[3]; a request
            // code matching none of the four leaves every view unchanged.
            if (list == null) return;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            String appName = ".pipcollagetemp";
            String strdirectory = Environment.getExternalStorageDirectory() + File.separator + appName;

            File directory = new File(strdirectory);

            if (!directory.exists()) directory.mkdir();

            String fileName = "IMG4";
            File pictureFile = new File(strdirectory + File.separator + fileName + ".jpeg");
            FileOutputStream foutput = null;

            try {
                foutput = new FileOutputStream(pictureFile);
            }

            catch (FileNotFoundException err) {
                err.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, foutput);

            try {
                foutput.close();
            }

            catch (IOException err) {
                err.printStackTrace();
            }

            FourCollageFrame.selectImage4.setVisibility(View.GONE);
            frame.mainImage4.setVisibility(View.VISIBLE);
            frame.mainImage4.recycle();
            frame.mainImage4.setImage(ImageSource.uri(frame.outputPaths[3]));
        }

    }


    /**
     * The picker's error message is shown as it is; no slot or photoList state changes.
     */
    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

}
