/*
 * Handles the Cancel button of the add-text dialog by cancelling the dialog, which leaves the
 * activity's text as it was.
 */
package com.fenmefen.dslrcamera;

import android.content.DialogInterface;

class CancelClickListener
    implements DialogInterface.OnClickListener
{

    final AddTextClickListener owner;

    CancelClickListener(AddTextClickListener addTextClickListener)
    {
        owner = addTextClickListener;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
