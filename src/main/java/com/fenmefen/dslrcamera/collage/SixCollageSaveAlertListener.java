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

/**
 * The "Save" action. It renders the collage layout to a JPEG under PIPCollage on external storage,
 * then turns the same dialog into a share prompt.
 */
class SixCollageSaveAlertListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final SixCollageFrame collageFrame;

    SixCollageSaveAlertListener(SixCollageFrame sixCollageFrame) {
        collageFrame = sixCollageFrame;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
        try {
            // Sticker focus is cleared before capture, so selection handles are not drawn into the
            // saved image.
            collageFrame.clearStickerFocus();
            Bitmap bitmap = collageFrame.captureView(collageFrame.fullImageLayout);
            // The file name is a timestamp to the second, for example 2020-01-31_14-05-09.jpeg.
            // Two saves within the same second write to the same file.
            String path = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/PIPCollage/").append(new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date())).append(".jpeg").toString();
            new File(path).getParentFile().mkdirs();
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(collageFrame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                return;
            }
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            File file = new File(path);
            // The media scanner broadcast makes the new file show up in gallery apps.
            Intent scanFileIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scanFileIntent.setData(Uri.fromFile(file));
            collageFrame.sendBroadcast(scanFileIntent);
            Toast.makeText(collageFrame.getApplicationContext(), new StringBuilder("Image Saved in ").append(file.getAbsolutePath()).toString(), 1).show();
            sweetAlertDialog.setTitleText("Image Saved");
            sweetAlertDialog.setContentText("Share Image?");
            sweetAlertDialog.setConfirmText("Share");
            sweetAlertDialog.setConfirmClickListener(new SixCollageShareDialogListener(this, sweetAlertDialog, path));
            sweetAlertDialog.setCancelText("Not now");
            sweetAlertDialog.setCancelClickListener(new SixCollageSaveDismissListener(this));
            // The dialog is reused rather than dismissed. It changes its title and buttons into
            // the share-or-not prompt.
            sweetAlertDialog.changeAlertType(2);
        } catch (Exception e22) {
            e22.printStackTrace();
            Toast.makeText(collageFrame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
    }
}
