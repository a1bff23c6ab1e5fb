package com.fenmefen.dslrcamera;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

/**
 * Shows a dialog to edit the activity's text, prefilled with the current text.
 */
class AddTextClickListener
    implements android.view.View.OnClickListener
{

    final TextFormatActivity activity;

    AddTextClickListener(TextFormatActivity textformatactivity)
    {
        activity = textformatactivity;
    }

    public void onClick(View view)
    {
        android.view.LayoutInflater layoutinflater = LayoutInflater.from(activity);
        View view1 = layoutinflater.inflate(R.layout.dialog_add_text, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view1);
        builder.setTitle("Add text");
        EditText edittext = (EditText)view1.findViewById(R.id.add_txt);
        // Prefill lets the user edit rather than retype the text.
        edittext.setText(activity.textView.getText().toString());
        // Not cancelable, so only OK or Cancel closes the dialog.
        builder.setCancelable(false).setPositiveButton("OK", new ConfirmTextClickListener(this, edittext)).setNegativeButton("Cancel", new CancelClickListener(this));
        builder.create().show();
    }
}
