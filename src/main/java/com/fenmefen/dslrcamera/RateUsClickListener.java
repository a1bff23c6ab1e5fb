/*
 * Answers a button of the rate-us dialog, whichever one was pressed, by opening this app's page
 * through a market: link built from its package name.
 */
package com.fenmefen.dslrcamera;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateUsClickListener implements DialogInterface.OnClickListener {
    final MainActivity1 activity;

    RateUsClickListener(MainActivity1 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Opens this app's own page in the store.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // With no app installed that handles market: links, the error is only logged and the
            // click has no visible effect.
            anfe.printStackTrace();
        }
    }
}
