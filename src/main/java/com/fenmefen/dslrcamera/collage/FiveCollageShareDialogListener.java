/*
 * Confirm handler on the save-success dialog that passes a saved image path to the single-image
 * share screen, closes the collage screen and shows the interstitial ad if loaded.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenmefen.dslrcamera.ShareActivitySingle;

class FiveCollageShareDialogListener
        implements SweetAlertDialog.OnSweetClickListener
{
    final FiveCollageSaveListener saveListener;
    final SweetAlertDialog dialog;
    final String imagePath;

    FiveCollageShareDialogListener(FiveCollageSaveListener saveListener, SweetAlertDialog dialog, String imagePath) {
        this.saveListener = saveListener;
        this.dialog = dialog;
        this.imagePath = imagePath;
    }

    public void onClick(SweetAlertDialog sweetAlertDialog)
    {
        // The dialog stored at construction is the one cancelled before leaving.
        this.dialog.cancel();
        Intent intent = new Intent(this.saveListener.frame.getApplicationContext(), ShareActivitySingle.class);
        System.out.println("kkkkkkkkkkkImage----->" + this.saveListener.frame.imagePaths);
        // The path sent is the one given at construction, under the "ImagePath" key.
        intent.putExtra("ImagePath", this.imagePath);
        this.saveListener.frame.startActivity(intent);
        // finish runs after startActivity, so the share screen still opens as this one closes.
        this.saveListener.frame.finish();
        if (this.saveListener.frame.interstitialAd.isAdLoaded()) {
            this.saveListener.frame.interstitialAd.show();
        }
    }
}
