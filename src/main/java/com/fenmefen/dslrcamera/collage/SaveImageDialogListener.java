/*
 * Renders TwoCollageFrame's full image layout to a bitmap and writes it as a JPEG in a PIPCollage
 * folder on external storage. It then asks the media scanner to index the file. Finally it turns
 * the same dialog into a success prompt, whose Share button goes to ShareDialogFinishListener and
 * whose "Not now" button goes to SaveDialogFinishListener. On failure it shows an "Image not
 * saved" toast.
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

class SaveImageDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final TwoCollageFrame frame;

    SaveImageDialogListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        try {
            // Sticker focus is cleared before capture, so the bitmap shows the layout in its
            // unfocused state.
            this.frame.clearStickerFocus();
            Bitmap viewBitmap = this.frame.viewToBitmap(this.frame.fullImageLayout);
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            // The name is the current time down to the second, so two saves in the same second get
            // the same path and the second write replaces the first file.
            String imgPath = Environment.getExternalStorageDirectory().toString() + "/PIPCollage/"+ simpleDateFormat.format(date) + ".jpeg";
            FileOutputStream fout = null;
            try {
                // The result of mkdirs is ignored; if the folder can't be created, the error shows
                // up as the FileNotFoundException caught below.
                new File(imgPath).getParentFile().mkdirs();
                fout = new FileOutputStream(imgPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this.frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                // Returning here leaves the dialog unchanged, because the success setup below
                // never runs.
                return;
            }
            // Quality 100 is the highest JPEG quality setting.
            viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100 , fout);
            try {
                // A failure while closing is only logged, and the save is still reported as done.
                fout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            File imageFile = new File(imgPath);
            // The scan broadcast lets gallery apps list the new file without waiting for a full
            // media rescan.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(imageFile));
            this.frame.sendBroadcast(mediaScanIntent);
            Toast.makeText(this.frame.getApplicationContext(), "Image Saved in " + imageFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
            // The dialog is reused rather than replaced. Changing its text, buttons and type turns
            // it into the share-or-close prompt.
            sweetAlertDialog.setTitleText("Image Saved");
            sweetAlertDialog.setContentText("Share Image?");
            sweetAlertDialog.setConfirmText("Share");
            sweetAlertDialog.setConfirmClickListener(new ShareDialogFinishListener(this, sweetAlertDialog, imgPath));
            sweetAlertDialog.setCancelText("Not now");
            sweetAlertDialog.setCancelClickListener(new SaveDialogFinishListener(this));
            sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
    }
}
