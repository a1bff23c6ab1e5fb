package com.fenmefen.dslrcamera;

import android.app.DialogFragment;
import android.view.View;
import android.widget.Toast;

/**
 * Opens a color picker dialog fragment starting at opaque black (-16777216 is 0xFF000000).
 */
class ColorPickerClickListener
    implements android.view.View.OnClickListener
{

    final TextFormatActivity activity;

    ColorPickerClickListener(TextFormatActivity textformatactivity)
    {
        activity = textformatactivity;
    }

    public void onClick(View view)
    {
        Toast.makeText(activity.getApplicationContext(), "color", 1).show();
        DialogFragment dialogfragment = color.picker.dialog.fragment.ColorPickerDialog.newInstance(0, null, null, -16777216, true);
        // Style 0 is the normal dialog style, with the light AppCompat dialog theme.
        dialogfragment.setStyle(0, R.style.Theme_AppCompat_Light_Dialog);
        dialogfragment.show(activity.getFragmentManager(), "d");
    }
}
