/*
 * Stand-in for the colour picker library's listener: the host Activity of a
 * color.picker.dialog.fragment.ColorPickerDialog implements it to receive the chosen colour.
 */
package lib.color.picker.ui.dialog;

public interface ColorPickListener {

    /** The user pressed OK with this ARGB colour. */
    void onColorSelected(int dialogId, int color);

    /** The dialog went away (after OK, back or a tap outside). */
    void onDialogDismissed(int dialogId);
}
