package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import cn.pedant.SweetAlert.o;
import com.fenmefen.dslrcamera.ShareActivitySingle;

/**
 * Share action from the save dialog: opens the share screen for the saved file.
 */
class ThreeCollageShareDialogListener
        implements o.a_2
{
    final ThreeCollageSaveImageListener parent;
    final o dlg;
    final String imagePath;

    ThreeCollageShareDialogListener(ThreeCollageSaveImageListener paramThreeCollageSaveImageListener, o paramO, String paramString) {
        this.parent = paramThreeCollageSaveImageListener;
        this.dlg = paramO;
        this.imagePath = paramString;
    }

    public void a(o paramO)
    {
        // The dialog is cancelled before this activity finishes.
        this.dlg.cancel();
        Intent localIntent = new Intent(this.parent.frame.getApplicationContext(), ShareActivitySingle.class);
        // ShareActivitySingle reads the path under the "ImagePath" key.
        localIntent.putExtra("ImagePath", this.imagePath);
        this.parent.frame.startActivity(localIntent);
        // Finishing after starting the share screen lets back skip the editor.
        this.parent.frame.finish();
        if (this.parent.frame.interstitialAd.isAdLoaded()) {
            this.parent.frame.interstitialAd.show();
        }
    }
}
