package com.fenmefen.dslrcamera;

import android.content.DialogInterface;

/**
 * Dialog negative button that just cancels the text dialog without changing the text.
 */
class CancelClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final AddTextClickListener owner;

    CancelClickListener(AddTextClickListener addtextclicklistener)
    {
        owner = addtextclicklistener;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}
