/*
 * Handles single-photo picks for the three slots of the three-photo frame. The request code
 * selects slot 1, 2 or 3. The picked file is decoded to a bitmap and re-encoded as JPEG at quality
 * 100 into a hidden temp folder on external storage, as IMG1, IMG2 or IMG3. The slot's placeholder
 * is then hidden, and its image view is recycled and pointed at the matching tempPaths entry. A
 * failed decode or a failed file open shows a toast and leaves the slot unchanged.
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

class ThreeCollageGalleryListener implements GalleryFinal.OnHanlderResultCallback {
    final ThreeCollageFrame frame;

    ThreeCollageGalleryListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    /**
     * Shows the library's error text; no slot is touched.
     */
    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(this.frame.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        // Only the first picked photo is used; a null or empty list changes nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        // galleryPhotos is replaced before the slot check, even when the request code matches no
        // slot.
        this.frame.galleryPhotos.clear();
        this.frame.galleryPhotos.addAll(list);
        String photoPath = this.frame.galleryPhotos.get(0).getPhotoPath();
        // The request code tells which of the three slots the picked photo goes into
        if (requestCode == this.frame.photo1RequestCode) {
            if (list == null) {
                return;
            }
            // decodeFile returns null when the file is missing or cannot be decoded, and that case
            // ends the handler with a toast.
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            if (bitmap == null) {
                Toast.makeText(this.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // The result is the external storage root followed by /.pipcollagetemp; the leading
            // dot makes it a hidden folder.
            String tempDirPath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File dir = new File(tempDirPath);
            // If the folder cannot be created, opening the stream below throws
            // FileNotFoundException, and the catch turns that into a toast.
            if (!dir.exists()) {
                dir.mkdir();
            }
            // Slot 1 always writes to this same file name, so only its latest pick is kept on
            // disk.
            File file = new File(tempDirPath + File.separator + "IMG1.jpeg");
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // On failure the slot keeps what it had.
                fileOutputStream = null;
                Toast.makeText(this.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // Quality 100 is the top JPEG setting, and the bitmap is written at its decoded size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            try {
                // A close failure is only logged; the slot is still updated from the file.
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The placeholder is hidden and the image view shown.
            ThreeCollageFrame.mainSelect1.setVisibility(View.GONE);
            this.frame.mainImage1.setVisibility(View.VISIBLE);
            // recycle clears the view's current image before setImage loads the new one.
            this.frame.mainImage1.recycle();
            // tempPaths[0] is read here, not the file just written, so the two must name the same
            // file.
            this.frame.mainImage1.setImage(ImageSource.uri(this.frame.tempPaths[0]));
        } else if (requestCode == this.frame.photo2RequestCode) {
            if (list == null) {
                return;
            }
            // Slot 2 repeats the slot 1 steps with IMG2.jpeg, mainSelect2 and mainImage2.
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            if (bitmap == null) {
                Toast.makeText(this.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            String tempDirPath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File dir = new File(tempDirPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            // Each slot has its own file name, so picks for different slots never overwrite each
            // other.
            File file = new File(tempDirPath + File.separator + "IMG2.jpeg");
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fileOutputStream = null;
                Toast.makeText(this.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ThreeCollageFrame.mainSelect2.setVisibility(View.GONE);
            this.frame.mainImage2.setVisibility(View.VISIBLE);
            this.frame.mainImage2.recycle();
            // Reads tempPaths[1], which must match the IMG2.jpeg path.
            this.frame.mainImage2.setImage(ImageSource.uri(this.frame.tempPaths[1]));
        } else if (requestCode == this.frame.photo3RequestCode && list != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            if (bitmap == null) {
                Toast.makeText(this.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            String tempDirPath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp";
            File dir = new File(tempDirPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(tempDirPath + File.separator + "IMG3.jpeg");
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fileOutputStream = null;
                Toast.makeText(this.frame.getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            // The file is written before the view is updated, because the view reads the image
            // back from disk through tempPaths[2].
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ThreeCollageFrame.mainSelect3.setVisibility(View.GONE);
            this.frame.mainImage3.setVisibility(View.VISIBLE);
            this.frame.mainImage3.recycle();
            // Reads tempPaths[2], which must match the IMG3.jpeg path.
            this.frame.mainImage3.setImage(ImageSource.uri(this.frame.tempPaths[2]));
        }
    }
}
