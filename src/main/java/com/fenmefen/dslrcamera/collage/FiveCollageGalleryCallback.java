/*
 * Handles the result of picking a photo for one of five collage slots, with the request code
 * choosing the slot. The first photo's path is decoded and written as a full-quality JPEG, named
 * after the slot, into a hidden folder on external storage. The slot's placeholder is then hidden,
 * and its image view is reset and reloaded from the frame's saved path for that slot. A failure to
 * decode or to open the output file shows a toast and leaves the slot's views unchanged, and a
 * failed pick only shows the library's message.
 */
package com.fenmefen.dslrcamera.collage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.davemorrissey.labs.subscaleview.ImageSource;

class FiveCollageGalleryCallback implements GalleryFinal.OnHanlderResultCallback {
    final FiveCollageFrame frame;

    FiveCollageGalleryCallback(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Both are set in every branch that does not return, so the call at the end always has a
        // view and a path.
        SubsamplingScaleImageView viewToUpdate;
        String uriToLoad;
        // photoList is replaced before the request code is checked, so even an unknown code or a
        // failed decode leaves the frame holding the new selection.
        frame.photoList.clear();
        frame.photoList.addAll(resultList);
        // Only the first photo is used, and the result list must hold at least one entry for
        // get(0) to succeed.
        String photoPath = frame.photoList.get(0).getPhotoPath();

        // Each slot copies the picked photo to its own file in the hidden temp folder
        if (requestCode == frame.pickRequestCode1) {

            if (resultList != null) {
                // decodeFile returns null for an unreadable file; the slot then keeps what it had.
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                if (bitmap == null) {
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Every slot writes into this same folder; the leading dot marks it as hidden on
                // Unix-like file systems.
                String imagePath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";

                File destinationDirectory = new File(imagePath);

                // mkdir creates only the last level, so this depends on the external storage root
                // already existing; if it fails, the failure surfaces as the FileNotFoundException
                // below.
                if (!destinationDirectory.exists()) {
                    destinationDirectory.mkdir();
                }

                // Slot one always writes IMG1.jpeg, so a new pick for the same slot overwrites the
                // previous copy.
                File directory = new File(imagePath + File.separator + "IMG1.jpeg");
                FileOutputStream out = null;
                try {
                    // If the file cannot be opened, the slot keeps what it had.
                    out = new FileOutputStream(directory);
                }
                catch (FileNotFoundException e) {
                    // The toast carries no error detail; the stack trace goes only to the log.
                    e.printStackTrace();
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Quality 100 is the highest JPEG setting, keeping the copy as close to the
                // decoded bitmap as JPEG allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                try {
                    // A failed close is only logged, and the slot is still updated below.
                    out.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

                // selectView1 is a static field on FiveCollageFrame, shared by every instance,
                // unlike mainImage1.
                FiveCollageFrame.selectView1.setVisibility(View.GONE);
                frame.mainImage1.setVisibility(View.VISIBLE);
                // recycle clears the view's previous image and state, so the setImage call at the
                // end starts fresh.
                frame.mainImage1.recycle();
                viewToUpdate = frame.mainImage1;
                // The view is loaded from the frame's saved path for slot one, not from photoPath
                // or the file written above.
                uriToLoad = frame.savedPaths[0];

            }
            else {
                return;
            }

        }
        else if (requestCode == frame.pickRequestCode2){

            // Slot two repeats slot one's steps with IMG2.jpeg, selectView2, mainImage2 and
            // savedPaths[1].
            if (resultList != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                if (bitmap == null) {
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }

                String imagePath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";

                File destinationDirectory = new File(imagePath);

                if (!destinationDirectory.exists()){
                    destinationDirectory.mkdir();
                }

                File directory = new File(imagePath + File.separator + "IMG2.jpeg");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(directory);
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                try {
                    out.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

                FiveCollageFrame.selectView2.setVisibility(View.GONE);
                frame.mainImage2.setVisibility(View.VISIBLE);
                frame.mainImage2.recycle();
                viewToUpdate = frame.mainImage2;
                uriToLoad = frame.savedPaths[1];

            }
            else{
                return;
            }

        }
        else if (requestCode == frame.pickRequestCode3){

            // Slot three uses IMG3.jpeg, selectView3, mainImage3 and savedPaths[2].
            if (resultList != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                if (bitmap == null) {
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }

                String imagePath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";

                File destinationDirectory = new File(imagePath);

                if (!destinationDirectory.exists()){
                    destinationDirectory.mkdir();
                }

                File directory = new File(imagePath + File.separator + "IMG3.jpeg");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(directory);
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                try {
                    out.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

                FiveCollageFrame.selectView3.setVisibility(View.GONE);
                frame.mainImage3.setVisibility(View.VISIBLE);
                frame.mainImage3.recycle();
                viewToUpdate = frame.mainImage3;
                uriToLoad = frame.savedPaths[2];

            }
            else{
                return;
            }

        }
        else if (requestCode == frame.pickRequestCode4){

            // Slot four uses IMG4.jpeg, selectView4, mainImage4 and savedPaths[3].
            if (resultList != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                if (bitmap == null) {
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }

                String imagePath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";

                File destinationDirectory = new File(imagePath);

                if (!destinationDirectory.exists()){
                    destinationDirectory.mkdir();
                }

                File directory = new File(imagePath + File.separator + "IMG4.jpeg");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(directory);
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                try {
                    out.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

                FiveCollageFrame.selectView4.setVisibility(View.GONE);
                frame.mainImage4.setVisibility(View.VISIBLE);
                frame.mainImage4.recycle();
                viewToUpdate = frame.mainImage4;
                uriToLoad = frame.savedPaths[3];

            }
            else{
                return;
            }

        }
        else if (requestCode == frame.pickRequestCode5){

            // Slot five uses IMG5.jpeg, selectView5, mainImage5 and savedPaths[4].
            if (resultList != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                if (bitmap == null) {
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }

                String imagePath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";

                File destinationDirectory = new File(imagePath);

                if (!destinationDirectory.exists()){
                    destinationDirectory.mkdir();
                }

                File directory = new File(imagePath + File.separator + "IMG5.jpeg");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(directory);
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                try {
                    out.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

                FiveCollageFrame.selectView5.setVisibility(View.GONE);
                frame.mainImage5.setVisibility(View.VISIBLE);
                frame.mainImage5.recycle();
                viewToUpdate = frame.mainImage5;
                uriToLoad = frame.savedPaths[4];

            }
            else{
                return;
            }

        }
        else{
            // A request code matching none of the five returns here without touching any view or
            // file.
            return;
        }

        // One load call after the branch serves all five slots, using the view and saved path the
        // branch picked.
        viewToUpdate.setImage(ImageSource.uri(uriToLoad));
    }

}
