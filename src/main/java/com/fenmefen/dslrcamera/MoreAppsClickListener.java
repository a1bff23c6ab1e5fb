/*
 * Dialog button handler that opens the link stored in the play_more_apps string with a view
 * intent, started from the main activity, whichever button was pressed.
 */
package com.fenmefen.dslrcamera;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MoreAppsClickListener implements DialogInterface.OnClickListener {
    final MainActivity1 activity;

    MoreAppsClickListener(MainActivity1 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getResources().getString(R.string.play_more_apps))));
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
}
