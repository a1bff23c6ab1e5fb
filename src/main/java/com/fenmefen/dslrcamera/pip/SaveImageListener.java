/*
 * Handles Save in PIPFrame's back-press dialog: it captures the frame's full image layout into a
 * timestamped JPEG under a PIPCollage folder and asks the media scanner to index it. On success it
 * does not close the dialog but turns it into a success alert whose Share button goes to
 * ShareClickListener and whose Not now button goes to NotNowListener, each holding this listener.
 * If the file cannot be opened it shows "Image not saved" and returns. A failed close, or any
 * other exception, is only printed, and the dialog stays in its warning state.
 */
package com.fenmefen.dslrcamera.pip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class SaveImageListener implements SweetAlertDialog.OnSweetClickListener {
    final PIPFrame frame;

    SaveImageListener(PIPFrame f) {
        frame = f;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        try {
            // Focus is cleared first so no sticker selection is drawn into the capture.
            frame.clearStickerFocus();
            Bitmap bitmap = frame.captureView(frame.fullImageLayout);
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            // The extension is added when the path is built, so imageName has no suffix.
            String imageName = simpleDateFormat.format(date);
            new File(Environment.getExternalStorageDirectory() + "/PIPCollage/").mkdirs();
            String path = Environment.getExternalStorageDirectory() + "/PIPCollage/" + imageName + ".jpeg";
            FileOutputStream fileOutputStream = null;
            try {
                // On failure the dialog keeps its original buttons, so the user can try Save
                // again.
                fileOutputStream = new FileOutputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            frame.sendBroadcast(intent);
            Toast.makeText(frame.getApplicationContext(), "Image Saved in " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            dialog.setTitleText("Image Saved");
            dialog.setContentText("Share Image?");
            dialog.setConfirmText("Share");
            dialog.setConfirmClickListener(new ShareClickListener(this, dialog, path));
            dialog.setCancelText("Not now");
            dialog.setCancelClickListener(new NotNowListener(this));
            dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
