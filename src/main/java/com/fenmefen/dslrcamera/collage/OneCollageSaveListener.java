/*
 * Saves the finished one-photo collage when the dialog's confirm button is tapped. It lets the
 * frame prepare its views, captures fullImageLayout as a bitmap, writes it as a JPEG under
 * PIPCollage on external storage and asks the media scanner to index it. It then turns the same
 * dialog into a success prompt that offers to share. Any exception in these steps shows "Image not
 * saved".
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

class OneCollageSaveListener implements SweetAlertDialog.OnSweetClickListener {
    final OneCollageFrame frame;

    OneCollageSaveListener(OneCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        try {

            // Runs before captureView so whatever it changes on screen is part of the bitmap.
            frame.prepareForCapture();

            Bitmap collage = frame.captureView(frame.fullImageLayout);

            Date now = new Date();
            // File names come from the current time to the second, so two saves in the same second
            // use the same path and the second overwrites the first.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");

            String saveLocation=Environment.getExternalStorageDirectory()+"/PIPCollage/"+formatter.format(now)+".jpeg";

            FileOutputStream fileOutputStream = null;

            try {
                // If opening the file fails, the user is told and nothing is written.
                new File(saveLocation).getParentFile().mkdirs();
                fileOutputStream=new FileOutputStream(saveLocation);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(frame.getApplicationContext(),"Image not saved",Toast.LENGTH_LONG).show();
                return;
            }

            // Quality 100 is the highest JPEG setting.
            collage.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
            try {
                // A failure to close is only logged; the save is still reported as done.
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            File savedFile = new File(saveLocation);

            // The scan broadcast lets gallery apps see the new file without waiting for a full
            // media scan.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(savedFile));
            frame.sendBroadcast(intent);

            Toast.makeText(frame.getApplicationContext(),"Image Saved in "+savedFile.getAbsolutePath(),Toast.LENGTH_LONG).show();

            sweetAlertDialog.setTitleText("Image Saved");
            sweetAlertDialog.setContentText("Share Image?");
            sweetAlertDialog.setConfirmText("Share");
            // Share receives this listener, the dialog and the saved path, while Not now goes to
            // CollageExitAdListener.
            sweetAlertDialog.setConfirmClickListener(new SweetAlertShareListener(this,sweetAlertDialog,saveLocation));
            sweetAlertDialog.setCancelText("Not now");
            sweetAlertDialog.setCancelClickListener(new CollageExitAdListener(OneCollageSaveListener.this));
            // The type change comes last, after the new texts and listeners are set.
            sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(frame.getApplicationContext(),"Image not saved",Toast.LENGTH_LONG).show();
        }
    }
}
