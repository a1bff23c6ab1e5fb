package com.fenmefen.dslrcamera;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the picked font to the text view and closes the font dialog.
 */
class FontItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final Dialog dialog;
    final String fontNames[];
    final FontDialogClickListener owner;

    FontItemClickListener(FontDialogClickListener fontdialogclicklistener, String fontFiles[], Dialog fontDialog)
    {
        owner = fontdialogclicklistener;
        fontNames = fontFiles;
        dialog = fontDialog;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // The path is stored so the chosen font can be reapplied later.
        owner.activity.fontPath = fontNames[i];
        // The index must match fontFiles order, which follows the thumbnail list order.
        Typeface typeface = Typeface.createFromAsset(owner.activity.getApplicationContext().getAssets(), fontNames[i]);
        owner.activity.textView.setTypeface(typeface, 0);
        dialog.cancel();
    }
}
