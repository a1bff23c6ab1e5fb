package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import cn.pedant.SweetAlert.o;
import com.fenmefen.dslrcamera.ShareActivitySingle;

/**
 * Share action from the save dialog: opens the share screen for the saved file.
 */
class FiveCollageShareDialogListener
        implements o.a_2
{
    final FiveCollageSaveListener parent;
    final o dlg;
    final String imagePath;

    FiveCollageShareDialogListener(FiveCollageSaveListener paramFiveCollageSaveListener, o paramO, String paramString) {
        this.parent = paramFiveCollageSaveListener;
        this.dlg = paramO;
        this.imagePath = paramString;
    }

    public void a(o paramO)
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
