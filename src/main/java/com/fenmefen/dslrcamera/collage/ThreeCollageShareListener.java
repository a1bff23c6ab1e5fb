package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenmefen.dslrcamera.ShareActivitySingle;

/**
 * Share action from the save dialog: opens the share screen for the saved file.
 */
class ThreeCollageShareListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final ThreeCollageSaveListener parent;
    final SweetAlertDialog dlg;
    final String imagePath;

    ThreeCollageShareListener(ThreeCollageSaveListener paramThreeCollageSaveImageListener, SweetAlertDialog paramO, String paramString) {
        this.parent = paramThreeCollageSaveImageListener;
        this.dlg = paramO;
        this.imagePath = paramString;
    }

    public void onClick(SweetAlertDialog paramO)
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
