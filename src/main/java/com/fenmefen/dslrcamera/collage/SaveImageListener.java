package com.fenmefen.dslrcamera.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Dialog confirm handler that saves the four-photo collage as a JPEG and then turns the same
 * dialog into a share prompt.
 */
class SaveImageListener implements SweetAlertDialog.OnSweetClickListener {
    final FourCollageFrame frame;

    SaveImageListener(FourCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Any exception thrown while saving is only printed, so the dialog keeps its current text
        // and buttons.
        try {
            // Clear the sticker focus before capturing
            frame.clearStickerFocus();
            // The below code captures the frame view as a bitmap
            Bitmap bitmap = frame.captureView(frame.fullImageLayout);
            // Here we generate a file name with the exact date and time
            Date now = new Date();
            // A file name made from the time to the second, for example 2024-01-05_14-30-07.jpeg,
            // so two saves in the same second write to the same file.
            SimpleDateFormat fileNameDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            // Get the storage path
            String filePath = Environment.getExternalStorageDirectory() + "/PIPCollage/" + fileNameDateFormat.format(now) + ".jpeg";
            // Generate a file output stream
            FileOutputStream fileOutputStream = null;
            new File(filePath).getParentFile().mkdirs();
            try {
                // If the stream cannot be opened the user is told and the dialog is left as it is.
                fileOutputStream = new FileOutputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                return;
            }
            // Compress and save the frame view bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            // Closing the output stream
            try {
                // Close is called only after compress has finished, so the file is complete before
                // the media scan below.
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Ask the media scanner to pick up the saved image and notify the user
            File imageFile = new File(filePath);
            // The media scanner broadcast lets the gallery see the new file without waiting for a
            // rescan.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(imageFile);
            mediaScanIntent.setData(contentUri);
            frame.sendBroadcast(mediaScanIntent);
            Toast.makeText(frame.getApplicationContext(), "Image Saved in " + imageFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
                            /*
                             Turn the dialog into a prompt that lets the user
                             share the saved image.
                             */
            sweetAlertDialog.setTitleText("Image Saved");
            // The dialog object is reused here, so its title, text and buttons are replaced in
            // place instead of opening a new dialog.
            sweetAlertDialog.setContentText("Share Image?");
            sweetAlertDialog.setConfirmText("Share");
            // The share listener gets the same path that was written above.
            sweetAlertDialog.setConfirmClickListener(new CollageShareConfirmListener(this, sweetAlertDialog, filePath));

            sweetAlertDialog.setCancelText("Not now");
            sweetAlertDialog.setCancelClickListener(new CollageExitConfirmListener(this));
            // This switches the dialog type after the buttons are set.
            sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
