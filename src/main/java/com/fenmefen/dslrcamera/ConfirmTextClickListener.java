/*
 * Handles the OK button of the add-text dialog. It copies the edited text from the dialog's
 * EditText into the activity's textView, and reaches the activity through the AddTextClickListener
 * that built the dialog.
 */
package com.fenmefen.dslrcamera;

import android.content.DialogInterface;
import android.widget.EditText;

class ConfirmTextClickListener
    implements DialogInterface.OnClickListener
{

    final EditText editText;
    final AddTextClickListener owner;

    ConfirmTextClickListener(AddTextClickListener addTextClickListener, EditText textField)
    {
        owner = addTextClickListener;
        editText = textField;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // An AlertDialog button closes its dialog by itself, so no dismiss call is needed after
        // the copy.
        owner.activity.textView.setText(editText.getText().toString());
    }
}
