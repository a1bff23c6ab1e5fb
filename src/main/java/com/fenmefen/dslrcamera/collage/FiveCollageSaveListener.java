/*
 * Saves the five-photo collage as a JPEG when the user confirms the save dialog, then turns that
 * same dialog into a success prompt that offers to share. The container is captured into a bitmap
 * and written under a PIPCollage folder in external storage with a timestamped name. The media
 * scanner is then told about the file. After that, the dialog's confirm and cancel buttons are
 * rewired to the share and exit listeners. Any exception in these steps is only printed.
 */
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

class FiveCollageSaveListener implements SweetAlertDialog.OnSweetClickListener {
    final FiveCollageFrame frame;

    FiveCollageSaveListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(final SweetAlertDialog sweetAlertDialog) {
        try {
            // Runs before captureView, so whatever clearStickerFocus changes on screen is already
            // applied when the container is drawn into the bitmap.
            frame.clearStickerFocus();
            Bitmap bitmap = frame.captureView(frame.collageContainer);
            Date date = new Date();
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            // The file name has one-second resolution, so two saves within the same second produce
            // the same path.
            String path = Environment.getExternalStorageDirectory() + "/" + "PIPCollage" + "/" + sdf.format(date) + ".jpeg";
            FileOutputStream outputStream = null;
            // Creates the PIPCollage folder if it is missing. The result of mkdirs is not checked,
            // so a folder that can't be made shows up as the FileNotFoundException below.
            new File(path).getParentFile().mkdirs();
            try {
                // If the stream cannot be opened the user is told and the dialog is left as it is.
                outputStream = new FileOutputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                return;
            }
            // Quality 100 is the highest JPEG quality, which means the least compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            File imageFile = new File(path);
            // The scan broadcast asks the media store to index the new file so that gallery apps
            // list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(imageFile);
            intent.setData(contentUri);
            frame.sendBroadcast(intent);
            Toast.makeText(frame.getApplicationContext(), "Image Saved in " + imageFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
            sweetAlertDialog.setTitleText("Image Saved");
            sweetAlertDialog.setContentText("Share Image?");
            sweetAlertDialog.setConfirmText("Share");
            // The share listener is given this listener, the dialog and the saved path.
            sweetAlertDialog.setConfirmClickListener(new FiveCollageShareDialogListener(this, sweetAlertDialog, path));
            sweetAlertDialog.setCancelText("Not now");
            sweetAlertDialog.setCancelClickListener(new FiveCollageExitDialogListener(this));
            // Switching the alert type last shows the success style together with the texts and
            // buttons set above.
            sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            return;
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

}
