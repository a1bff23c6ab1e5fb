/*
 * Applies the font picked from the list. It records the asset name in the activity's fontPath,
 * loads that asset as a Typeface and sets it on the textView, then closes the dialog.
 */
package com.fenmefen.dslrcamera;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener
    implements AdapterView.OnItemClickListener
{

    final Dialog dialog;
    final String fontNames[];
    final FontDialogClickListener owner;

    FontItemClickListener(FontDialogClickListener fontDialogClickListener, String fontFiles[], Dialog fontDialog)
    {
        owner = fontDialogClickListener;
        fontNames = fontFiles;
        dialog = fontDialog;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes fontNames directly; for example, position 2 gives "font_abc_3.otf".
        owner.activity.fontPath = fontNames[position];
        Typeface typeface = Typeface.createFromAsset(owner.activity.getApplicationContext().getAssets(), fontNames[position]);
        // Typeface.NORMAL applies the face as the file defines it, with no synthetic bold or
        // italic.
        owner.activity.textView.setTypeface(typeface, Typeface.NORMAL);
        dialog.cancel();
    }
}
