/*
 * Opens a dialog that lists font thumbnails, and FontItemClickListener applies the picked font to
 * the TextFormatActivity's text. The two arrays are matched by index: thumbnail i is the preview
 * for fontFiles[i]. Both must therefore keep the same length and order.
 */
package com.fenmefen.dslrcamera;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

class FontDialogClickListener
    implements View.OnClickListener
{

    final TextFormatActivity activity;

    FontDialogClickListener(TextFormatActivity textFormatActivity)
    {
        activity = textFormatActivity;
    }

    public void onClick(View view)
    {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_txt_font);
        ListView listView = (ListView)dialog.findViewById(R.id.list_style);
        // These are asset file names for Typeface.createFromAsset, in a mix of .ttf and .otf.
        String fontFiles[] = {
            "font_abc_1.ttf", "font_abc_2.ttf", "font_abc_3.otf", "font_abc_4.otf", "font_abc_5.ttf", "font_abc_6.ttf", "font_abc_7.ttf", "font_abc_8.ttf"
        };
        Integer thumbnails[] = {
            R.drawable.font_abc_thumb_1, R.drawable.font_abc_thumb_2, R.drawable.font_abc_thumb_3, R.drawable.font_abc_thumb_4, R.drawable.font_abc_thumb_5, R.drawable.font_abc_thumb_6, R.drawable.font_abc_thumb_7, R.drawable.font_abc_thumb_8
        };
        // The adapter receives only the thumbnails, so the row position is the only link back to a
        // font name.
        listView.setAdapter(new ThumbnailAdapter(activity, thumbnails));
        // The dialog is passed along so the item listener can close it after a pick.
        listView.setOnItemClickListener(new FontItemClickListener(this, fontFiles, dialog));
        dialog.show();
    }
}
