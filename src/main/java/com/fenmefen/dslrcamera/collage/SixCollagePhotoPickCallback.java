/*
 * Handles gallery pick results for the six-cell collage frame. A failure shows the library's
 * message in a short toast. A success replaces frame.photoList with the picks and decodes the
 * first photo. It then writes that photo as a full-quality JPEG named IMG1 to IMG6, depending on
 * which of the frame's six pick request codes matched. Finally it hides that cell's select view
 * and loads the tempPaths entry at the cell's index into the cell's image view. The branches
 * repeat the same steps and differ only in file name, views and tempPaths index.
 */
package com.fenmefen.dslrcamera.collage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.ImageSource;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

class SixCollagePhotoPickCallback
        implements GalleryFinal.OnHanlderResultCallback {
    SixCollagePhotoPickCallback(final SixCollageFrame frame) {
        this.frame = frame;
    }

    /**
     * Supplies the context for toasts, photoList, the six request codes, tempPaths and the cell
     * views.
     */
    final SixCollageFrame frame;

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        // errorMsg is shown as given, whatever the requestCode.
        Toast.makeText(frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        // A null or empty result returns before photoList is touched, so the earlier picks remain.
        if (list == null || list.isEmpty()) {
            return;
        }
        // photoList is replaced with the new selection, not appended to.
        frame.photoList.clear();
        // After this, photoList holds exactly the new picks, in the order the gallery returned
        // them.
        frame.photoList.addAll(list);
        // The path always comes from the first picked photo.
        String path = frame.photoList.get(0).getPhotoPath();
        // Each request code fills one cell: the picked photo is saved as a JPEG in the hidden temp folder, then shown
        if (requestCode == frame.pickRequestCode1) {
            if (list == null) {
                return;
            }
            // Decodes the whole image at full resolution. decodeFile returns null for an
            // unreadable or non-image file, which ends the call with the toast below.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                // A decoding failure leaves the cell, its file and the select view unchanged,
                // although photoList has already been replaced.
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // path is reused: it held the photo path for decoding and now holds the temp folder path.
            path = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            // mkdir creates only the last folder level, and its result is ignored. If the folder
            // still doesn't exist, opening the stream below throws FileNotFoundException and the
            // toast branch ends the call.
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            // Because the name is fixed, a new pick for cell 1 overwrites the previous IMG1.jpeg
            // instead of adding a file.
            File imageFile = new File(path + File.separator + "IMG1.jpeg");
            FileOutputStream out = null;
            try {
                // Opening a FileOutputStream truncates an existing file, so nothing of the old
                // image is kept.
                out = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // Quality 100 is the highest JPEG setting. The boolean that compress returns isn't
            // checked, so the steps below run even if encoding failed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                // A failure to close is only printed, and the cell is still updated.
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // selectImage1 is static on SixCollageFrame, so it is reached through the class.
            // Hiding it and showing mainImage1 swaps the select view for the image view.
            SixCollageFrame.selectImage1.setVisibility(View.GONE);
            frame.mainImage1.setVisibility(View.VISIBLE);
            // recycle frees the view's current image before the new source is given.
            frame.mainImage1.recycle();
            // The view reads tempPaths, not imageFile. Cell 1 uses tempPaths[0] and cell 6 uses
            // tempPaths[5], so tempPaths[i] must name IMG(i+1).jpeg for the new photo to show.
            frame.mainImage1.setImage(ImageSource.uri(frame.tempPaths[0]));
        } else if (requestCode == frame.pickRequestCode2) {
            if (list == null) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            path = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            // Cell 2 writes IMG2.jpeg and shows tempPaths[1] in mainImage2.
            File imageFile = new File(path + File.separator + "IMG2.jpeg");
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SixCollageFrame.selectImage2.setVisibility(View.GONE);
            frame.mainImage2.setVisibility(View.VISIBLE);
            frame.mainImage2.recycle();
            frame.mainImage2.setImage(ImageSource.uri(frame.tempPaths[1]));
        } else if (requestCode == frame.pickRequestCode3) {
            if (list == null) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            path = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File imageFile = new File(path + File.separator + "IMG3.jpeg");
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SixCollageFrame.selectImage3.setVisibility(View.GONE);
            frame.mainImage3.setVisibility(View.VISIBLE);
            frame.mainImage3.recycle();
            frame.mainImage3.setImage(ImageSource.uri(frame.tempPaths[2]));
        } else if (requestCode == frame.pickRequestCode4) {
            if (list == null) {
                return;
            }
            // As in every branch, path still holds the first photo's location here and is
            // redirected to the temp folder only after decoding.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            path = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File imageFile = new File(path + File.separator + "IMG4.jpeg");
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SixCollageFrame.selectImage4.setVisibility(View.GONE);
            frame.mainImage4.setVisibility(View.VISIBLE);
            frame.mainImage4.recycle();
            frame.mainImage4.setImage(ImageSource.uri(frame.tempPaths[3]));
        } else if (requestCode == frame.pickRequestCode5) {
            if (list == null) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            path = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File imageFile = new File(path + File.separator + "IMG5.jpeg");
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SixCollageFrame.selectImage5.setVisibility(View.GONE);
            frame.mainImage5.setVisibility(View.VISIBLE);
            frame.mainImage5.recycle();
            frame.mainImage5.setImage(ImageSource.uri(frame.tempPaths[4]));
        } else if (requestCode == frame.pickRequestCode6) {
            if (list == null) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            path = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File imageFile = new File(path + File.separator + "IMG6.jpeg");
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SixCollageFrame.selectImage6.setVisibility(View.GONE);
            frame.mainImage6.setVisibility(View.VISIBLE);
            frame.mainImage6.recycle();
            // tempPaths needs at least six entries, or this index throws
            // ArrayIndexOutOfBoundsException.
            frame.mainImage6.setImage(ImageSource.uri(frame.tempPaths[5]));
        }
    }
}
