/*
 * Dialog button handler that closes the main activity, whichever button was pressed, since the
 * which argument is never checked.
 */
package com.fenmefen.dslrcamera;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final MainActivity1 activity;

    FinishClickListener(MainActivity1 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
