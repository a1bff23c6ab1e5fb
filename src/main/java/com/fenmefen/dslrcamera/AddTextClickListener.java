/*
 * Opens a dialog for editing the caption of the owning TextFormatActivity. The dialog's text field
 * starts with the current textView text. OK hands the field to ConfirmTextClickListener, which
 * writes the text back, and Cancel closes the dialog without changing anything.
 */
package com.fenmefen.dslrcamera;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class AddTextClickListener
    implements View.OnClickListener
{

    /**
     * The dialog's button listeners reach the activity through this field.
     */
    final TextFormatActivity activity;

    AddTextClickListener(TextFormatActivity textFormatActivity)
    {
        activity = textFormatActivity;
    }

    public void onClick(View view)
    {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The null parent is enough here because the builder attaches the view to the dialog in
        // setView.
        View dialogView = inflater.inflate(R.layout.dialog_add_text, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        builder.setTitle("Add text");
        EditText editText = (EditText)dialogView.findViewById(R.id.add_txt);
        // The field is filled with the existing caption, so an edit starts from it rather than
        // from an empty field.
        editText.setText(activity.textView.getText().toString());
        // Because of setCancelable(false), back or a touch outside does not dismiss the dialog, so
        // only these two buttons close it.
        builder.setCancelable(false).setPositiveButton("OK", new ConfirmTextClickListener(this, editText)).setNegativeButton("Cancel", new CancelClickListener(this));
        builder.create().show();
    }
}
