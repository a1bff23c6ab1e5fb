/*
 * Saves the collage when the dialog is confirmed. It captures fullImageLayout as a bitmap, writes
 * it as a JPEG under a PIPCollage folder on external storage, and asks the media scanner to index
 * it. It then turns the same dialog into a success prompt that offers Share or Not now. A failure
 * at any step shows an "Image not saved" toast and leaves the dialog unchanged.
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

class SixCollageSaveAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final SixCollageFrame frame;

    SixCollageSaveAlertListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        try {
            // Sticker focus is cleared before the capture, so the captured bitmap shows the
            // stickers in their unfocused state.
            frame.clearStickerFocus();
            Bitmap bitmap = frame.captureView(frame.fullImageLayout);
            // The file name is the local time to the second, so names repeat only within the same
            // second, and then FileOutputStream replaces the earlier file.
            String path = Environment.getExternalStorageDirectory() + "/PIPCollage/" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date()) + ".jpeg";
            // If the folder still does not exist after this, opening the stream below throws
            // FileNotFoundException.
            new File(path).getParentFile().mkdirs();
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                return;
            }
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            File file = new File(path);
            // The scan broadcast lets gallery apps list the new file without waiting for a full
            // media rescan.
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanFileIntent.setData(Uri.fromFile(file));
            frame.sendBroadcast(scanFileIntent);
            Toast.makeText(frame.getApplicationContext(), "Image Saved in " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            sweetAlertDialog.setTitleText("Image Saved");
            sweetAlertDialog.setContentText("Share Image?");
            sweetAlertDialog.setConfirmText("Share");
            // Both follow-up listeners hold this listener to reach the frame; the share listener
            // also gets this dialog and the saved path.
            sweetAlertDialog.setConfirmClickListener(new SixCollageShareDialogListener(this, sweetAlertDialog, path));
            sweetAlertDialog.setCancelText("Not now");
            sweetAlertDialog.setCancelClickListener(new SixCollageSaveDismissListener(this));
            sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
    }
}
