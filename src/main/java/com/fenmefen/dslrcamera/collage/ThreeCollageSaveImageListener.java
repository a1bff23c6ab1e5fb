/*
 * Saves the three-photo collage as a JPEG when the dialog button is tapped, then turns that same
 * dialog into a success prompt offering to share. Sticker focus is cleared, the full image layout
 * is rendered to a bitmap, written under PIPCollage on external storage with a timestamp name, and
 * announced to the media scanner. The confirm and cancel buttons are then rebound to the share and
 * dismiss listeners, which reach the frame through this object.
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

class ThreeCollageSaveImageListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final ThreeCollageFrame frame;

    ThreeCollageSaveImageListener(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    public void onClick(SweetAlertDialog sweetAlertDialog)
    {
        try
        {
            this.frame.clearStickerFocus();
            // Capture happens after focus is cleared, so the bitmap reflects the unfocused
            // stickers.
            Bitmap bitmap = this.frame.getViewBitmap(this.frame.fullImageLayout);
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            // A save at 14:05:09 produces a name ending in _14-05-09.jpeg; two saves within the
            // same second share a name, and the later one overwrites the file.
            String imagePath = Environment.getExternalStorageDirectory() + "/PIPCollage/" + dateFormat.format(date) + ".jpeg";
            FileOutputStream fileOutputStream = null;
            // The PIPCollage folder is made if missing; a file that cannot be opened is reported.
            try
            {
                new File(imagePath).getParentFile().mkdirs();
                fileOutputStream = new FileOutputStream(imagePath);
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
                Toast.makeText(this.frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                return;
            }
            // Quality 100 is the top of JPEG's 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            try
            {
                // A failed close is only logged; the success path still runs.
                fileOutputStream.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            File savedFile = new File(imagePath);
            // Let the media scanner pick up the saved image
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(savedFile));
            this.frame.sendBroadcast(scanIntent);
            Toast.makeText(this.frame.getApplicationContext(), "Image Saved in " + savedFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
            // The existing dialog is reused: its texts, buttons and type are replaced in place
            // instead of opening a new dialog.
            sweetAlertDialog.setTitleText("Image Saved");
            sweetAlertDialog.setContentText("Share Image?");
            sweetAlertDialog.setConfirmText("Share");
            // The share listener gets this dialog so it can cancel it before leaving the screen.
            sweetAlertDialog.setConfirmClickListener(new ThreeCollageShareDialogListener(this, sweetAlertDialog, imagePath));
            sweetAlertDialog.setCancelText("Not now");
            sweetAlertDialog.setCancelClickListener(new ThreeCollageDismissDialogListener(this));
            sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            return;
        }
        catch (Exception e)
        {
            // Any other exception in the block ends with the same toast as a failure to open the
            // file.
            e.printStackTrace();
            Toast.makeText(this.frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
    }
}
