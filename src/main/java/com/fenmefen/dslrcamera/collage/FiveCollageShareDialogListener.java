package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenmefen.dslrcamera.ShareActivitySingle;

/**
 * Share action from the save dialog: opens the share screen for the saved file.
 */
class FiveCollageShareDialogListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final FiveCollageSaveListener parent;
    final SweetAlertDialog dlg;
    final String imagePath;

    FiveCollageShareDialogListener(FiveCollageSaveListener paramFiveCollageSaveListener, SweetAlertDialog paramO, String paramString) {
        this.parent = paramFiveCollageSaveListener;
        this.dlg = paramO;
        this.imagePath = paramString;
    }

    public void onClick(SweetAlertDialog paramO)
    {
        // The dialog is cancelled before the activity finishes.
        this.dlg.cancel();
        Intent localIntent = new Intent(this.parent.frame.getApplicationContext(), ShareActivitySingle.class);
        System.out.println("kkkkkkkkkkkImage----->" + this.parent.frame.imagePaths);
        // The path passed on is imagePath, not the frame's imagePaths printed above.
        localIntent.putExtra("ImagePath", this.imagePath);
        this.parent.frame.startActivity(localIntent);
        // Finishing after starting the share screen lets back skip the editor.
        this.parent.frame.finish();
        if (this.parent.frame.interstitialAd.isAdLoaded()) {
            this.parent.frame.interstitialAd.show();
        }
    }
}
