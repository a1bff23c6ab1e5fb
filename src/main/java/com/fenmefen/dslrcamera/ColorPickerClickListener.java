/*
 * Shows a short "color" toast, then opens a ColorPickerDialogFragment over the TextFormatActivity.
 * The fragment uses the fragment manager under the tag "d" and is styled as a light AppCompat
 * dialog.
 */
package com.fenmefen.dslrcamera;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import afzkl.development.colorpickerview.dialog.ColorPickerDialogFragment;

/**
 * Opens a color picker dialog fragment starting at opaque black.
 */
class ColorPickerClickListener
    implements View.OnClickListener
{

    final TextFormatActivity activity;

    ColorPickerClickListener(TextFormatActivity textFormatActivity)
    {
        activity = textFormatActivity;
    }

    public void onClick(View view)
    {
        Toast.makeText(activity.getApplicationContext(), "color", Toast.LENGTH_LONG).show();
        DialogFragment dialogFragment = ColorPickerDialogFragment.newInstance(0, null, null, Color.BLACK, true);
        // setStyle is called before show so the theme is in place when the fragment builds its
        // dialog.
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
        // The tag "d" names this fragment in the activity's fragment manager, so it can be looked
        // up there later.
        dialogFragment.show(activity.getFragmentManager(), "d");
    }
}
