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
 * Save action: renders the collage to a JPEG, announces it, then turns the dialog into a share
 * prompt.
 */
class ThreeCollageSaveListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final ThreeCollageFrame frame;

    ThreeCollageSaveListener(ThreeCollageFrame paramThreeCollageFrame) {
        this.frame = paramThreeCollageFrame;
    }

    public void onClick(SweetAlertDialog paramO)
    {
        try
        {
            // Focus is cleared first so sticker handles are not drawn into the saved bitmap.
            this.frame.clearStickerFocus();
            Bitmap localBitmap = this.frame.getViewBitmap(this.frame.fullImageLayout);
            Date localDate = new Date();
            SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            // Name from the current time to the second, e.g. 2024-01-31_14-05-09.jpeg; two saves
            // in one second reuse the same name.
            String str = Environment.getExternalStorageDirectory() + "/PIPCollage/" + localSimpleDateFormat.format(localDate) + ".jpeg";
            FileOutputStream localFileOutputStream = null;
            // The PIPCollage folder is made if missing; a file that cannot be opened is reported.
            try
            {
                new File(str).getParentFile().mkdirs();
                localFileOutputStream = new FileOutputStream(str);
            }
            catch (FileNotFoundException localFileNotFoundException)
            {
                localFileNotFoundException.printStackTrace();
                Toast.makeText(this.frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
                return;
            }
            // Quality 100 is the highest JPEG quality.
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
            try
            {
                localFileOutputStream.close();
            }
            catch (IOException localIOException)
            {
                localIOException.printStackTrace();
            }
            File localFile = new File(str);
            // Let the media scanner pick up the saved image
            Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            localIntent.setData(Uri.fromFile(localFile));
            this.frame.sendBroadcast(localIntent);
            Toast.makeText(this.frame.getApplicationContext(), "Image Saved in " + localFile.getAbsolutePath(), 1).show();
            paramO.setTitleText("Image Saved");
            paramO.setContentText("Share Image?");
            paramO.setConfirmText("Share");
            paramO.setConfirmClickListener(new ThreeCollageShareListener(this, paramO, str));
            paramO.setCancelText("Not now");
            paramO.setCancelClickListener(new ThreeCollageNotNowListener(this));
            // The dialog's type is switched in place instead of opening a new dialog.
            paramO.changeAlertType(2);
            return;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
            Toast.makeText(this.frame.getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
    }
}
